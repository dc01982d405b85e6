/*
 * Screen state pairing a parking with its scooters and the selected scooter, both nullable; two
 * states are equal only when both fields are equal.
 */
package app.ui.state2

import app.map.marker.ParkingScooter
import app.map.marker.ParkingWithScooters
import state.BaseState

class ParkingScootersState(val parkingWithScooters: ParkingWithScooters?, val selectedScooter: ParkingScooter?) : BaseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingScootersState) return false
        if (this.parkingWithScooters != other.parkingWithScooters) return false
        if (this.selectedScooter != other.selectedScooter) return false
        return true
    }

    /**
     * A null field hashes as 0, so no parking and a selected scooter hashing to 7 give 0 * 31 + 7
     * = 7.
     */
    override fun hashCode(): Int {
        var result = this.parkingWithScooters?.hashCode() ?: 0
        result *= 31
        return result + (this.selectedScooter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "State(parkingWithScooters=" + this.parkingWithScooters + ", selectedScooter=" + this.selectedScooter + ")"
    }
}
