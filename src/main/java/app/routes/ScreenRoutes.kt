package app.routes

/** The route keys a screen emits to the router to open another screen. */
class ScreenRoutes(@JvmField val ordersRoute: String) {
    companion object {
        private val routes = ScreenRoutes(ordersRoute = "orders")

        @JvmStatic
        fun get(): ScreenRoutes = routes
    }
}
