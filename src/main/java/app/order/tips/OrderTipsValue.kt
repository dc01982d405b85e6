package app.order.tips

import app.dispatch3.ScreenKey

/** The key the OrderTips screen is registered under. */
object OrderTipsValue {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("OrderTipsScreen") }
}
