package app.screen

import app.backstack.KeepAliveComponent

/** The order screen's component, built once: its key is what the order flow pops. */
object ScreenKeys {
    @JvmField
    val order: Lazy<KeepAliveComponent> = lazy { app.config.ScreenFactory(26).invoke() as KeepAliveComponent }
}
