/*
 * Couples a parking id and optional name with its polygon.
 */
package app.model5

data class ParkingSharedModel(
    val id: String,
    val name: String?,
    val polygon: ParkingPolygon
)
