/*
 * Booking action that sets the booked scooter, or clears it with null.
 */
package scooter.booking

import app.map.marker.Scooter

internal data class SetBookedScooter(
    val bookedScooter: Scooter?,
) : BookingAction()
