package app.payment.dialog

import app.bottomsheet.ServiceRegistry
import app.events3.IncomingPublicEvent
import app.navigation.router.RouterHolder

/** What the payment dialogs screen (ScreenFactory kind 18) is opened with: which dialogs it shows. */
class PaymentDialogsArgs(
    val navigationDependencies: ServiceRegistry,
    val type: PaymentDialogType,
)

/** The payment dialogs screen's interactor: its router, and the dialogs its arguments select. */
class PaymentDialogsInteractor(val router: RouterHolder, val selection: PaymentDialogType) : IncomingPublicEvent()
