package app.events

import app.backstack.Backstack
import app.bottomsheet.ServiceRegistry
import app.events3.IncomingPublicEvent

/** The arguments the send-code form was opened with: the services its screens need. */
class SendCodeArgs(@JvmField val navigationDependencies: ServiceRegistry)

/** The send-code form's router: the back stack it was opened on and its arguments. */
class SendCodeRouter(@JvmField val backstack: Backstack, @JvmField val args: SendCodeArgs)

/**
 * The send-code form's interactor: [onSubmit] sends the phone and the code, [navigate] opens a page
 * or a link (terms, privacy, a failure's link), [router] leads to the connection error screens.
 */
class SendCodeInteractor(
    @JvmField val onSubmit: (String, String) -> Unit,
    @JvmField val navigate: (Any?) -> Unit,
    @JvmField val router: SendCodeRouter,
) : IncomingPublicEvent()
