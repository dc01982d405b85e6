/*
 * Holds the receipt screen's route key, built lazily once, and the parameters that screen is
 * opened with.
 */
package receipt

import app.dispatch2.RouteKey

/** The receipt screen's route. */
object ReceiptRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("receipt") }
}

class ReceiptParams(@JvmField val navContext: Any?, @JvmField val orderId: String)
