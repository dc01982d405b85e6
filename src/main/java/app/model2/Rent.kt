/*
 * Route state for a rented scooter; equality and hash depend only on scooterType, so two Rents
 * with equal scooters compare equal.
 */
package app.model2

import app.map.marker.RentedScooter

class Rent(
    val scooterType: RentedScooter
) : RouteState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rent) return false
        // This is the only field compared, so hashCode must stay on it too.
        if (scooterType != other.scooterType) return false

        return true
    }

    override fun hashCode(): Int {
        return scooterType.hashCode()
    }

    override fun toString(): String {
        return "Rent(scooterType=$scooterType)"
    }
}
