package compose.cache

import app.drawing.IconPainter

/**
 * Data class: entries are equal only when painter and configFlags both match.
 */
data class ImageVectorEntry(val imageVector: IconPainter, val configFlags: Int)
