/*
 * Screen state update carrying a parking with scooters; its equality and hash depend on that one
 * nullable value alone.
 */
package app.ui.state2

import app.map.marker.ParkingWithScooters

class SetParkingScooters(val parkingWithScooters: ParkingWithScooters?) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetParkingScooters) return false
        if (this.parkingWithScooters != other.parkingWithScooters) return false
        return true
    }

    override fun hashCode(): Int {
        // A null parking hashes to 0, so all instances carrying null are equal.
        return parkingWithScooters?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SetParkingScooters(parkingWithScooters=" + parkingWithScooters + ")"
    }
}
