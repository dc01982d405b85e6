/*
 * Package-tagged TransportBase variant with a nullable price, formatted price and comment.
 */
package app.rennero

data class ClientPackage(
    val price: String?,
    val priceFormatted: String?,
    val comment: String?,
) : TransportBase(TransportType.PACKAGE)
