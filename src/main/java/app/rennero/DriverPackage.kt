package app.rennero

/**
 * Shares TransportType.PACKAGE with ClientPackage, so the type alone cannot tell them apart.
 */
data class DriverPackage(
    val price: String?,
    val priceFormatted: String?,
    val carBrand: String?,
    val comment: String?,
) : TransportBase(TransportType.PACKAGE)
