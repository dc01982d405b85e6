/*
 * Gives each text role one of three families from FontFamilies, reading it again on every access:
 * regular for body and secondary roles, medium for emphasis and actions, and bold for titles and
 * headings.
 */
package theme

import androidx.compose.ui.text.font.FontFamily
import app.ui3.FontFamilies

/** The app's font families under the roles its screens name: body text regular, emphasis medium, titles bold. */
object AppFonts {
    val regular: FontFamily get() = FontFamilies.regular
    val regularFont: FontFamily get() = FontFamilies.regular
    val body: FontFamily get() = FontFamilies.regular
    val bodyFont: FontFamily get() = FontFamilies.regular
    val family: FontFamily get() = FontFamilies.regular
    val fontFamily: FontFamily get() = FontFamilies.regular
    val primary: FontFamily get() = FontFamilies.regular
    val main: FontFamily get() = FontFamilies.regular
    /**
     * small is a body role here, so it gives the regular family; a FontFamily carries no size.
     */
    val small: FontFamily get() = FontFamilies.regular
    val secondary: FontFamily get() = FontFamilies.regular
    val medium: FontFamily get() = FontFamilies.medium
    /**
     * No distinct semi-bold face is read: semiBold yields the same medium family as medium.
     */
    val semiBold: FontFamily get() = FontFamilies.medium
    val accent: FontFamily get() = FontFamilies.medium
    val accentFont: FontFamily get() = FontFamilies.medium
    val action: FontFamily get() = FontFamilies.medium
    val bold: FontFamily get() = FontFamilies.bold
    val title: FontFamily get() = FontFamilies.bold
    val titleFont: FontFamily get() = FontFamilies.bold
    val heading: FontFamily get() = FontFamilies.bold
}
