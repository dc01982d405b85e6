package app.model3

/**
 * The intercity points a search found; the elements are non-null.
 */
data class IntercityAddressesSharedModel(
    val data: List<IntercityAddressSharedModel>
)
