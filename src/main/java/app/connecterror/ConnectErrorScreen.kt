package app.connecterror

import app.bottomsheet.ServiceRegistry
import app.dispatch2.RouteKey

/** The screen opened when loading the order cannot connect. */
object ConnectErrorScreen {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("connect_error") }
}

/** What the connect_error screen is opened with: the app's services it looks its router up in. */
class ConnectErrorArgs(@JvmField val navigationDependencies: ServiceRegistry)
