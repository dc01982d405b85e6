/*
 * Holds a ride offer of the same shape as DriverPassenger, tagged as CAR_TRUCK through
 * TransportBase.
 */
package app.rennero

/**
 * Every field accepts null, and departure and destination default to null when callers omit them.
 */
data class DriverTruck( val seatsCount: Int?,
                     val priceFormatted: String?,
                     val pricePerSeat: String?,
                     val pricePerCabin: String?,
                     val carBrand: String?,
                     val comment: String?, val departure: String? = null, val destination: String? = null) : TransportBase(TransportType.CAR_TRUCK)
