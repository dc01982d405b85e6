package app.rennero

/**
 * Type is fixed to PASSENGER; seatsCount may be null, like the price fields.
 */
data class ClientPassenger(
    override val price: String?,
    override val priceFormatted: String?,
    val seatsCount: Int?,
    override val comment: String?,
) : TransportBase(TransportType.PASSENGER)
