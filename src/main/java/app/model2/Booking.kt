/*
 * Route state for a booked scooter; equality and hash depend only on scooterType, so two Bookings
 * with equal scooters compare equal.
 */
package app.model2

import app.map.marker.BookedScooter

class Booking(
    val scooterType: BookedScooter
) : RouteState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Booking) return false
        // This is the only field compared, so hashCode must stay on it too.
        if (scooterType != other.scooterType) return false

        return true
    }

    override fun hashCode(): Int {
        return scooterType.hashCode()
    }

    override fun toString(): String {
        return "Booking(scooterType=$scooterType)"
    }
}
