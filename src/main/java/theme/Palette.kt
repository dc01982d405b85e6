package theme

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import app.ui3.ThemeColorSet

/**
 * The theme colours as packed colour longs, under the names the compiled screens read them by:
 * the brand colour and what sits on it, backgrounds, borders and text.
 */
object Palette {
    private fun packed(color: () -> Any): Long = (color() as Color).value.toLong()

    fun accent(): Long = packed(ThemeColorSet.mainColor)
    fun onAccent(): Long = Color.White.value.toLong()
    fun accentBorder(): Long = packed(ThemeColorSet.mainColor)
    fun activeBorder(): Long = packed(ThemeColorSet.mainColor)
    fun activeColor(): Long = packed(ThemeColorSet.mainColor)
    fun background(): Long = packed(ThemeColorSet.background)
    fun backgroundColor(): Long = packed(ThemeColorSet.background)
    fun buttonBackground(): Long = packed(ThemeColorSet.background)
    fun cardBackground(): Long = packed(ThemeColorSet.background)
    fun frameBackground(): Long = packed(ThemeColorSet.backgroundGrey)
    fun disabledContainer(): Long = packed(ThemeColorSet.greyThird)
    fun disabledContent(): Long = packed(ThemeColorSet.greySecondary)
    fun dividerColor(): Long = packed(ThemeColorSet.greyThird)
    fun inactiveColor(): Long = packed(ThemeColorSet.greySecondary)
    fun mutedColor(): Long = packed(ThemeColorSet.greySecondary)
    fun secondary(): Long = packed(ThemeColorSet.greySecondary)
    fun shadow(): Long = packed(ThemeColorSet.mainBlack)
    fun textColor(): Long = packed(ThemeColorSet.mainBlack)
    fun title(): Long = packed(ThemeColorSet.mainBlack)

    /** The border of an unselected option. */
    val inactiveBorder: Long get() = packed(ThemeColorSet.greyThird)

    /** The border of a highlighted option, as a state of the colour. */
    val highlightBorder: State<Color> = derivedStateOf { ThemeColorSet.brandAccent() as Color }
}
