package app.model3

/**
 * Shares its element type with IntercityAddressesSharedModel but is a separate type.
 */
data class FavoriteAddressesSharedModel(
    val data: List<FavoriteAddressSharedModel>
)
