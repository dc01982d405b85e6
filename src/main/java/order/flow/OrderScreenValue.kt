package order.flow

import app.dispatch3.ScreenKey

/** The key the OrderScreen screen is registered under. */
object OrderScreenValue {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("OrderScreenScreen") }
}
