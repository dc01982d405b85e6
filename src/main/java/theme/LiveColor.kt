package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui3.AlertColorSet
import app.ui3.ThemeColorSet

/** The theme's palette under the colour names the money-transfer and pager blocks use. */
object LiveColor {
    val Background: Color get() = ThemeColorSet.background() as Color
    val Primary: Color get() = ThemeColorSet.mainColor() as Color
    val Orange: Color get() = ThemeColorSet.orange() as Color
    val Red: Color get() = ThemeColorSet.error() as Color
    val White: Color get() = AlertColorSet.white() as Color
    val Grey: Color get() = ThemeColorSet.greyThird() as Color
    val GreyDark: Color get() = ThemeColorSet.greySecondary() as Color
    val GreyDarker: Color get() = ThemeColorSet.darkGrey() as Color
}

/** The app's font families under the names of their SF Pro faces. */
object LiveFonts {
    val SfProMedium: FontFamily get() = AppFonts.medium
    val SfProBold: FontFamily get() = AppFonts.bold
}
