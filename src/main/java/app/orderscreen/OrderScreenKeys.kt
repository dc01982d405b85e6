package app.orderscreen

import app.backstack.KeepAliveComponent

/** The order screen's component, built once. */
object OrderScreenKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.config.ScreenFactory(26).invoke() as KeepAliveComponent }
}
