/*
 * A scooter marker holding battery and id, selected unless told otherwise.
 */
package app.map.marker

data class BookedScooterMarker(
    val batteryPercent: Float,
    val scooterId: String,
    @get:JvmName("selected") val isSelected: Boolean = true,
) : ScooterMarker {
    override fun isSelected(): Boolean = isSelected
}
