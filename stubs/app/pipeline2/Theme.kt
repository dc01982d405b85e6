@file:JvmName("Pipeline2Theme")
// Stand-in for R8-renamed material (M2) theme pieces placed in app.pipeline2: lightColors (l1_2.c)
// and RippleConfiguration (h5_2.a), handing on to
// the real material library. Colours travel as packed longs, as the compiled callers pass them.
package app.pipeline2

import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

private fun color(packed: Long) = Color(packed.toULong())

/** lightColors(primary, primaryVariant, secondary); the mask's low bits say which of them take their default */
object l1_2 {
    @JvmStatic fun c(primary: Long, primaryVariant: Long, secondary: Long, mask: Int): Colors {
        val defaults = lightColors()
        return lightColors(
            primary = if (mask and 1 != 0) defaults.primary else color(primary),
            primaryVariant = if (mask and 2 != 0) defaults.primaryVariant else color(primaryVariant),
            secondary = if (mask and 4 != 0) defaults.secondary else color(secondary),
        )
    }
}

/** RippleConfiguration(color, rippleAlpha) */
@OptIn(ExperimentalMaterialApi::class)
object h5_2 {
    @JvmStatic fun a(color: Long, rippleAlpha: RippleAlpha): RippleConfiguration = RippleConfiguration(color(color), rippleAlpha)
}
