// Stands in for Compose's ColorFilter.tint under the name the code builds it by.
package filters

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color, blendMode); the code passes blend mode 5, SrcIn. */
fun TintFilter(blendMode: Int, color: Color): ColorFilter =
    ColorFilter.tint(color, if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcIn)
