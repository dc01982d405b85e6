/*
 * Pairs a zone polygon with its speed limit value.
 */
package app.model5

data class LowSpeedZone(
    val polygon: Polygon2,
    val speedLimit: Double
)
