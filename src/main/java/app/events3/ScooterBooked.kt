/*
 * Event holding a booked scooter and an integer booking time; equals compares both fields.
 */
package app.events3

import app.model5.ScooterSharedModel

class ScooterBooked(val scooter: ScooterSharedModel, val bookingTime: Int) : EventMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScooterBooked) return false
        if (scooter != other.scooter) return false
        if (bookingTime != other.bookingTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scooter.hashCode()
        // The Int booking time is added as its own hash: 31 * scooter.hashCode() + bookingTime,
        // and any overflow wraps around silently.
        result = 31 * result + bookingTime
        return result
    }

    override fun toString(): String {
        return "ScooterBooked(scooter=$scooter, bookingTime=$bookingTime)"
    }
}
