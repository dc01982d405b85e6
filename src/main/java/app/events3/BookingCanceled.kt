/*
 * Event carrying the id of a scooter whose booking was canceled; two events are equal, and hash
 * alike, exactly when their scooter ids match.
 */
package app.events3

class BookingCanceled(val scooterId: String) : EventMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingCanceled) return false
        if (scooterId != other.scooterId) return false

        return true
    }

    override fun hashCode(): Int {
        return scooterId.hashCode()
    }

    override fun toString(): String {
        return "BookingCanceled(scooterId=$scooterId)"
    }
}
