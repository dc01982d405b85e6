package app.coordinator

import app.backstack.KeepAliveComponent

/** The change-price sheet's component, built once. */
object OrderKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.screens.ScreenFactory(7).invoke() as KeepAliveComponent }
}
