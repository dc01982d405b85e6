// Stands in for Compose's Density.toDp(Int) (pixels to dp) under the name the code uses for it.
package units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density

fun Density.pxToDp(px: Int): Dp = px.toDp()
