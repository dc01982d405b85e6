@file:JvmName("Y1S5screens")
// Stands in for Compose foundation's internal LegacyTextFieldState (y1.z0_2) as far as the handwriting
// gesture helpers read it: d = the proxy of the last text layout (its value a), c = the text's layout coordinates.
package y1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class z0_2(var layoutResult: TextLayoutResultProxy? = null, var layoutCoordinates: LayoutCoordinates? = null) {
    fun d(): TextLayoutResultProxy? = layoutResult
    fun c(): LayoutCoordinates? = layoutCoordinates
}

/** The text layout the field measured last (a = its value) */
class TextLayoutResultProxy(@JvmField val a: TextLayoutResult)
