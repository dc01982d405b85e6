package app.map.marker

import geo.GeoPoint2

/**
 * Scooter booked for rent.
 * @property scooter Full scooter information
 * @property location Current location
 * @property remainingBookingTime Remaining booking time
 */
data class BookedScooter(
    @JvmField val scooter: Scooter,
    @JvmField val location: GeoPoint2,
    @JvmField val remainingBookingTime: Long?,
    val scooterId: String = "",
) : MapMarkerSource {
    override fun getSource(): Scooter = scooter
    /**
     * label reads scooterId, which is separate from scooter and has a default when omitted.
     */
    override fun getLabel(): String = scooterId
}
