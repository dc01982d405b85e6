package app.model5

/**
 * The city's outline polygons. Equality compares them element by element, so their order matters.
 */
data class City(
    val cityId: String,
    val cityName: String,
    val coordinates: List<Polygon2>
)
