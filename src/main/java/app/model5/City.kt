package app.model5

/**
 * Equality compares coordinates element by element, so point order matters.
 */
data class City(
    val cityId: String,
    val cityName: String,
    val coordinates: ArrayList<GeoPoint2>
)
