package app.scooters

import app.backstack.KeepAliveComponent

/** The scooters support sheet's component, built once. */
object ScootersKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.screens.ScreenFactory(23).invoke() as KeepAliveComponent }
}
