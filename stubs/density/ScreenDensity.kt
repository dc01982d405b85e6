@file:JvmName("ScreenDensity")
// Stands in for Compose UI's Density pixel-to-dp conversion under the name the code uses, called
// as a plain function.
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.toDp(px: Int): Dp = px.toDp()
