package app.pickup

import app.backstack.KeepAliveComponent

/** The scooter booking screen's component, built once. */
object PickupKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.auth.ServiceFactory(20).invoke() as KeepAliveComponent }
}
