package ro

/** A route line: colour (ARGB), width in logical pixels, its points in order and whether it is dashed. */
data class RouteData(
    val color: Int,
    val width: Float,
    val points: List<GpsPosition>,
    val isDashed: Boolean,
) {
    val dashed: Boolean get() = isDashed
}
