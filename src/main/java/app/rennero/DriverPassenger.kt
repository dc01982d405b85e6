/*
 * Holds a ride offer for passengers and tags it as a passenger transport through its TransportBase
 * constructor.
 */
package app.rennero

/**
 * Every field accepts null, and departure and destination default to null, so callers may leave
 * them out.
 */
data class DriverPassenger(val seatsCount: Int?,
                        val priceFormatted: String?,
                        val pricePerSeat: String?,
                        val pricePerCabin: String?,
                        val carBrand: String?,
                        val comment: String?, val departure: String? = null, val destination: String? = null) : TransportBase(TransportType.PASSENGER)
