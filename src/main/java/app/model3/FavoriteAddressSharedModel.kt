package app.model3

/**
 * type is a free String, not an enum; the address is non-null.
 */
data class FavoriteAddressSharedModel(
    val id: Long,
    val type: String,
    val orderAddressSharedModel: OrderAddressSharedModel,
) {
    /** The saved address's name, and its position (0.0 where it has none). */
    val address: String? get() = orderAddressSharedModel.address.name
    val lat: Double get() = orderAddressSharedModel.address.position?.lat ?: 0.0
    val lng: Double get() = orderAddressSharedModel.address.position?.lng ?: 0.0

    /** The saved address with its entrance, flat and comment. */
    val orderAddress: OrderAddressSharedModel get() = orderAddressSharedModel
}
