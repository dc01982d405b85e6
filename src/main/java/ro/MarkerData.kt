package ro

import android.graphics.Bitmap

/**
 * The user's location cursor: position, accuracy radius in metres, heading in degrees, the accuracy
 * circle's stroke and fill colours (ARGB) and the cursor icon.
 */
data class MarkerData(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val rotation: Float,
    val strokeColor: Int,
    val fillColor: Int,
    val icon: Bitmap,
)
