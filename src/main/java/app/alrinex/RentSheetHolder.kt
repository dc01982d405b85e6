package app.alrinex

import app.backstack.KeepAliveComponent

/** The rent-end confirmation sheet's component (built from [RentArgs]), built once. */
object RentSheetHolder {
    private val component: Lazy<KeepAliveComponent> = lazy { app.auth.ServiceFactory(6).invoke() as KeepAliveComponent }

    @JvmStatic
    fun getFlow(): Lazy<KeepAliveComponent> = component
}
