package app.order.edit

import app.dispatch3.ScreenKey

/** The key the OrderEdit screen is registered under. */
object OrderEditScreen {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("OrderEditScreen") }
}
