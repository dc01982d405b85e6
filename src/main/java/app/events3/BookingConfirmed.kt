/*
 * Event holding a scooter and its remaining booking time; equality and hashing use both fields, so
 * two events differ if either field differs.
 */
package app.events3

import app.model5.ScooterSharedModel

class BookingConfirmed(val remainingTime: Long, val scooter: ScooterSharedModel) : EventMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingConfirmed) return false
        if (remainingTime != other.remainingTime) return false
        if (scooter != other.scooter) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields in order with factor 31: 31 * remainingTime.hashCode() +
        // scooter.hashCode().
        var result = remainingTime.hashCode()
        result = 31 * result + scooter.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookingConfirmed(remainingTime=$remainingTime, scooter=$scooter)"
    }
}
