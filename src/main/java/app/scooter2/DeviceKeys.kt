package app.scooter2

import app.backstack.KeepAliveComponent
import scooterscreen.scooterDestination

/** The scooter (device) screen's route: the component of [scooterDestination]. */
object DeviceKeys {
    @JvmField
    val route: Lazy<KeepAliveComponent> = lazy { scooterDestination }
}
