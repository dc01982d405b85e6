package app.booking2

import app.backstack.KeepAliveComponent
import app.pickup.PickupKeys

/** The scooter booking screen's route: the one component [PickupKeys] builds. */
object BookingKeys {
    @JvmField
    val route: Lazy<KeepAliveComponent> = PickupKeys.service
}
