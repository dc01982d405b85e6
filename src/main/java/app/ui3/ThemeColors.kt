package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * Theme colours as the packed colour longs the drawing calls take, resolved from the theme colour
 * set on each read.
 */
object ThemeColors {
    @JvmStatic
    fun surfaceColor(): Long = (ThemeColorSet.background() as Color).value.toLong()

    @JvmStatic
    fun contentColor(): Long = (ThemeColorSet.mainBlack() as Color).value.toLong()

    /** The dimming laid over content: black at 40 %. */
    @JvmStatic
    fun overlayColor(): Long = Color.Black.copy(alpha = 0.4f).value.toLong()
}
