package app.rennero

/**
 * Type is fixed to PACKAGE; price, priceFormatted and comment may all be null.
 */
data class ClientPackage(
    override val price: String?,
    override val priceFormatted: String?,
    override val comment: String?,
) : TransportBase(TransportType.PACKAGE)
