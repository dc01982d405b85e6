package app.alrinex

import app.backstack.KeepAliveComponent

/** The rent price sheet's component, built once. */
object AlriNexKeys {
    @JvmField
    val service: Lazy<KeepAliveComponent> = lazy { app.screens2.ScreenFactory(10).invoke() as KeepAliveComponent }

    /** The component under the name the order screen pushes the rent's screen by. */
    val componentKey: KeepAliveComponent get() = service.value
}
