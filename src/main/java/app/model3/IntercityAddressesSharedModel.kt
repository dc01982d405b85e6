package app.model3

/**
 * Reuses FavoriteAddressSharedModel as its element type, and the elements are non-null.
 */
data class IntercityAddressesSharedModel(
    val data: List<FavoriteAddressSharedModel>
)
