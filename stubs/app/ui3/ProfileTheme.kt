// Stands in for the R8-bucketed theme values the profile screen reads under app.ui3: its colours
// (m_2, packed as the compiled code passes them), its fonts (p_2) and the form's text style (b0_2),
// handing on to the app's theme (AppTheme, FontFamilies).
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

object m_2 {
    /** The screen's background. */
    @JvmStatic fun b(): Long = AppTheme.background()
    /** The status bar over the screen: the screen's background. */
    @JvmStatic fun n(): Long = AppTheme.background()
    /** Primary text. */
    @JvmStatic fun i(): Long = AppTheme.textPrimary()
    /** Secondary text. */
    @JvmStatic fun h(): Long = AppTheme.textSecondary()
    /** Cards and the field's surface. */
    @JvmStatic fun q(): Long = AppTheme.cardBackground()
    /** Placeholder text. */
    @JvmStatic fun o(): Long = AppTheme.hintColor()
    /** No colour: the text field's own background and indicators. */
    @JvmField val e: Long = Color.Transparent.value.toLong()
}

object p_2 {
    @JvmField val a: FontFamily = FontFamilies.regular
    @JvmField val b: FontFamily = FontFamilies.medium
    @JvmField val c: FontFamily = FontFamilies.bold
}

object b0_2 {
    /** The profile form's text: regular 16 sp in the primary text colour. */
    @JvmField val c: TextStyle = TextStyle(color = Color(AppTheme.textPrimary().toULong()), fontSize = 16.sp, fontFamily = FontFamilies.regular)
}
