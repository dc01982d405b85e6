package app.order13

import app.backstack.KeepAliveComponent

/** The haggle offer price screen's component (navigation6's HaggleOfferPriceScreen), built once. */
object HaggleScreenHolder {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = lazy { app.navigation6.ScreenFactory(21).invoke() as KeepAliveComponent }
}
