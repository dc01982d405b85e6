/*
 * Serializable pairing of a Polygon with a Double speed limit, both required.
 */
package app.scooter.models

import kotlinx.serialization.Serializable

@Serializable
data class LowSpeedZone(val polygon: Polygon, val speedLimit: Double)
