package app.rennero

/**
 * Shares TransportType.CARGO with ClientCargo, so the type alone cannot tell them apart.
 */
data class DriverCargo(
    override val price: String?,
    override val priceFormatted: String?,
    val carBrand: String?,
    override val comment: String?,
) : TransportBase(TransportType.CARGO)
