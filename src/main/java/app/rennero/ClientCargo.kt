/*
 * Cargo-tagged TransportBase variant with a nullable price, formatted price and comment.
 */
package app.rennero

data class ClientCargo(
    val price: String?,
    val priceFormatted: String?,
    val comment: String?,
) : TransportBase(TransportType.CARGO)
