package app.scooter.pickup

import app.backstack.KeepAliveComponent
import app.pickup.PickupKeys

/** The scooter pickup screen's component under the name its handlers and the order screen use: the one [PickupKeys] builds. */
object ProfileKeys {
    @JvmField
    val key: Lazy<KeepAliveComponent> = PickupKeys.service

    /** The pickup screen's component, pushed when a scooter is picked on the map. */
    val componentKey: KeepAliveComponent get() = key.value
}
