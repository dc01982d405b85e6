package app.rennero

/**
 * Type is fixed to CARGO; price and priceFormatted are separate nullable strings.
 */
data class ClientCargo(
    override val price: String?,
    override val priceFormatted: String?,
    override val comment: String?,
) : TransportBase(TransportType.CARGO)
