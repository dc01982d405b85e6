@file:JvmName("ScreenDensity")
// Stands in for Compose UI's Density under the name the code uses, with its pixel-to-dp conversion
// called as a plain function.
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp


fun Density.toDp(px: Int): Dp = px.toDp()
