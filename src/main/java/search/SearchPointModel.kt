package search

/** The user's position as the address search uses it: coordinates with the fix's accuracy and bearing. */
data class SearchPointModel(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val bearing: Float,
)
