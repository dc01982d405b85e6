/*
 * Booking state: a time value, the booked scooter if any, and a cancellation flag.
 */
package scooter.booking

import app.map.marker.Scooter
import app.state.BaseState

data class State(
    val time: Long,
    @JvmField val bookedScooter: Scooter?,
    @JvmField val bookingCanceled: Boolean,
) : BaseState()
