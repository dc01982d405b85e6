package app.scooters.support

import app.backstack.KeepAliveComponent
import app.scooters.ScootersKeys

/** The scooters support sheet's component, as the screens that open it read it. */
object SupportSheetHolder {
    @JvmStatic
    fun getFlow(): Lazy<KeepAliveComponent> = ScootersKeys.service
}
