package app.rennero

/**
 * Shares TransportType.PACKAGE with ClientPackage, so the type alone cannot tell them apart.
 */
data class DriverPackage(
    override val price: String?,
    override val priceFormatted: String?,
    val carBrand: String?,
    override val comment: String?,
) : TransportBase(TransportType.PACKAGE)
