package app.map.marker

/**
 * Selected unless stated otherwise; battery is a Float, not Scooter's Double.
 */
data class BookedScooterMarker(
    val batteryPercent: Float,
    val scooterId: String,
    override val isSelected: Boolean = true,
) : ScooterMarker
