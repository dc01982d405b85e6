package app.routes.fallback

/** The route the bonus amount screen leaves to when closed while bonus transfers are off (app.ui.scooter.ScooterAmountPresenter). */
class FallbackRoute(@JvmField val route: String) {
    companion object {
        private val fallback = FallbackRoute(route = "main")

        @JvmStatic
        fun get(): FallbackRoute = fallback
    }
}
