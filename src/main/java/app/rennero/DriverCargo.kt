/*
 * A second CARGO-tagged TransportBase variant, which adds a nullable car brand to price and
 * comment.
 */
package app.rennero

data class DriverCargo(
    val price: String?,
    val priceFormatted: String?,
    val carBrand: String?,
    val comment: String?,
) : TransportBase(TransportType.CARGO)
