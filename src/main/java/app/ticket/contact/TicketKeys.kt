package app.ticket.contact

import app.backstack.KeepAliveComponent

/** The ticket edit screen's component, built once. */
object TicketKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.screens2.ScreenFactory(29).invoke() as KeepAliveComponent }
}
