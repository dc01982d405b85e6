package app.model3

/** One numbered stop of the order's route, drawn with the route forecast. */
data class PassedPoint(
    val lat: Double,
    val lon: Double,
    val number: Int,
)
