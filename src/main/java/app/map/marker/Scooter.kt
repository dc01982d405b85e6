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
) {
    /** The scooter's name as its status card shows it: the model. */
    val name: String get() = modelName

    /** What the scooter reports: its battery charge in percent ([Telemetry.critical]). */
    val telemetry: Telemetry? get() = Telemetry(batteryPercent)

    data class Telemetry(val critical: Double)
}
