package app.order

import app.order8.AppConfig

/** The order screen as a router destination: the route the router reports while it is on top. */
class OrderScreenDestination private constructor(val route: Any?) {
    companion object {
        @JvmStatic
        fun create() = OrderScreenDestination(AppConfig.screenKey().key)
    }
}
