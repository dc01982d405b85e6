/*
 * The contact-rules screen's state and the actions that change it; each action carries one value,
 * except ContactRulesLoaded, which carries none.
 */
package app.contactrules.state

import app.state.Action
import app.state.BaseState

/** The contact-rules screen's state. */
data class ContactRulesState(
    @JvmField val phone: String,
    @JvmField val callAllowed: Boolean,
    @JvmField val chatAllowed: Boolean,
    @JvmField val servicesAvailable: Boolean,
    @JvmField val fromOrder: Boolean,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val loading: Boolean,
) : BaseState()

/**
 * Mirrors ContactRulesInteractor.servicesAvailable: true only when a mobile-services vendor is
 * present.
 */
data class SetServicesAvailable(@JvmField val available: Boolean) : Action()

data class SetFromOrder(@JvmField val fromOrder: Boolean) : Action()

/** The rules have been read: loading ends. */
object ContactRulesLoaded : Action()
