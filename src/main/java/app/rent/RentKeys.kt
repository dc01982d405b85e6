package app.rent

import app.backstack.KeepAliveComponent

/** The rent tariff sheet's component, built once; the scooter screens open it and its coordinator pops it by its key. */
object RentKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.screens2.ScreenFactory(10).invoke() as KeepAliveComponent }

    @JvmField
    val key: Lazy<KeepAliveComponent> = service
}
