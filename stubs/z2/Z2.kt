// Stand-in for R8-renamed androidx.compose.ui.graphics.colorspace.ColorSpaces (z2.d_2): the Oklab
// space colours are converted into before they are animated.
package z2

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object d_2 {
    @JvmField val x: ColorSpace = ColorSpaces.Oklab
}
