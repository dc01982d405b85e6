package tariffscreen

import app.dispatch2.RouteKey

/** The tariff screen's route. */
object TariffRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("tariff") }
}

/** What the tariff screen is opened with. */
class TariffParams(@JvmField val navContext: Any?, @JvmField val tariffId: String)
