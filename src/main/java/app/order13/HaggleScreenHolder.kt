package app.order13

import app.backstack.KeepAliveComponent

/** The haggle select-offer screen's component, built once. */
object HaggleScreenHolder {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = lazy { app.config.ScreenFactory(28).invoke() as KeepAliveComponent }
}
