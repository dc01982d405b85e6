package app.rennero

/**
 * Shares TransportType.PACKAGE with ClientPackage, so the type alone cannot tell them apart.
 */
data class DriverPackage(
    val price: String?,
    val priceFormatted: String?,
    val carBrand: String?,
    val comment: String?,
    /** How many places for packages the driver's car offers (its seats), when known. */
    val places: Int? = null,
) : TransportBase(TransportType.PACKAGE)
