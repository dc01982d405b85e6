package favorites

/** The favourite addresses screen's state: the saved addresses. */
data class FavoritesState(val addresses: List<Any?> = emptyList())
