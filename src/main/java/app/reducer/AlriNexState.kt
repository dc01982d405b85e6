package app.reducer

import app.map.marker.RentedScooter
import app.rent.ActiveRentState
import app.scooter.payment.UserLocation
import app.state.BaseState

data class AlriNexState(
    val selectedScooter: RentedScooter?,
    val activeRentState: ActiveRentState,
    val userLocation: UserLocation?
) : BaseState() {
    /**
     * Prints under the label "State"; all three fields appear, and the two nullable ones may read
     * "null".
     */
    override fun toString(): String =
        "State(selectedScooter=$selectedScooter, activeRentState=$activeRentState, userLocation=$userLocation)"

    /** The rented scooter's details the activation section shows (its name and battery). */
    val qrDetails: app.map.marker.Scooter? get() = selectedScooter?.scooter

    /** The rent's status as the scooter sheet reads it: [scooterstatus.RentingSignal] while a rent is running, else none. */
    val status: Any? get() = if (activeRentState == app.app.location.Active) scooterstatus.RentingSignal else null

    /** The scooter's motor follows the rent: on while it is active, turning off while it ends, off otherwise. */
    val powerState: app.scooter.ScooterPowerState
        get() = when (activeRentState) {
            app.app.location.Active -> app.scooter.ScooterOn
            app.app.location.Loading -> app.scooter.ScooterTurningOff
            else -> app.scooter.ScooterOff
        }
}
