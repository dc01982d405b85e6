package app.model3

/**
 * type is a free String, not an enum; the address is non-null.
 */
data class FavoriteAddressSharedModel(
    val id: Long,
    val type: String,
    val orderAddressSharedModel: OrderAddressSharedModel,
)
