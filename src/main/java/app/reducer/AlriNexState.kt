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
}
