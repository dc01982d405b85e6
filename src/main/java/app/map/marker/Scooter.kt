package app.map.marker

import geo.GeoPoint

/**
 * Location may be null here, unlike the non-null one in SingleScooter.
 */
data class Scooter(
    @JvmField val id: String,
    val displayedId: String,
    val location: GeoPoint?,
    val modelName: String,
    val iconUrl: String?,
    val batteryPercent: Double,
)
