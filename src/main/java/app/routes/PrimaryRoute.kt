package app.routes

/** The route the bonus amount screen leaves to when closed while bonus transfers are enabled (app.ui.scooter.ScooterAmountPresenter). */
class PrimaryRoute(@JvmField val route: String) {
    companion object {
        private val primary = PrimaryRoute(route = "bonuses")

        @JvmStatic
        fun get(): PrimaryRoute = primary
    }
}
