package addcard

import app.auth.ServiceFactory
import app.backstack.KeepAliveComponent

/** The add card screen as the router pushes it. */
object AddCardScreen {
    /** A new component of the add card screen. */
    fun create(): KeepAliveComponent = ServiceFactory(18)() as KeepAliveComponent
}
