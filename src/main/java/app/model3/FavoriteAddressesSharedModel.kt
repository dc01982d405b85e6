package app.model3

/**
 * The user's favourite addresses.
 */
data class FavoriteAddressesSharedModel(
    val data: List<FavoriteAddressSharedModel>
)
