package theme

import androidx.compose.ui.graphics.Color

/** Colours of the map's own drawing. */
object MapColors {
    /**
     * Stroke of a polygon whose visible outline is drawn separately (a dashed polyline): fully
     * transparent, so only that outline shows.
     */
    @JvmField
    val hiddenStroke: Long = Color.Transparent.value.toLong()
}
