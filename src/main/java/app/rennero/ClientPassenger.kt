/*
 * Passenger-tagged TransportBase variant that adds an optional seat count to price and comment.
 */
package app.rennero

data class ClientPassenger(
    val price: String?,
    val priceFormatted: String?,
    val seatsCount: Int?,
    val comment: String?,
) : TransportBase(TransportType.PASSENGER)
