package ro

import android.graphics.Bitmap

/**
 * A labelled marker to put on the map or move: its id, icon, anchor within the icon (0.5, 0.5 is the
 * centre), position, rotation in degrees and an optional tag (zone type) that comes back on a click.
 */
data class MarkerUpdate(
    val id: String,
    val icon: Bitmap,
    val anchorX: Float,
    val anchorY: Float,
    val position: GpsPosition,
    val rotation: Double,
    val tag: Any? = null,
) {
    constructor(id: String, icon: Bitmap, position: GpsPosition, rotation: Double, tag: Any?) :
        this(id, icon, 0.5f, 0.5f, position, rotation, tag)

    constructor(id: String, icon: Bitmap, position: GpsPosition, tag: Any?) :
        this(id, icon, 0.5f, 0.5f, position, 0.0, tag)
}
