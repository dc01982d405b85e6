/*
 * Identifies a parking area by id along with its polygon.
 */
package app.model5

data class Parking(
    val id: String,
    val polygon: Polygon2
)
