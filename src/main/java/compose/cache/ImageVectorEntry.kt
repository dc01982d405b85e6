/*
 * Data class pairing a Painter with an Int of configuration flags.
 */
package compose.cache

import androidx.compose.ui.graphics.painter.Painter

data class ImageVectorEntry(val imageVector: Painter, val configFlags: Int)
