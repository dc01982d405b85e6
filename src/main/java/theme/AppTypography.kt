package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text styles under the roles its screens name. */
object AppTypography {
    /** Body text: the regular family at 16 sp in the primary text colour. */
    val body: TextStyle get() = TextStyle(color = AppColors.primaryText(), fontFamily = AppFonts.regular, fontSize = 16.sp)

    /** A link button's text in the accent colour: medium weight, 16 sp. */
    val primaryLink: TextStyle get() = TextStyle(color = AppColors.accent(), fontFamily = AppFonts.medium, fontSize = 16.sp)

    /** A secondary link button's text in the secondary text colour. */
    val secondaryLink: TextStyle get() = TextStyle(color = AppColors.secondaryText(), fontFamily = AppFonts.medium, fontSize = 16.sp)

    /** A heading: bold, 16 sp, primary text colour. */
    val styleHeading: TextStyle get() = TextStyle(color = AppColors.primaryText(), fontFamily = AppFonts.bold, fontSize = 16.sp)

    /** A title: medium weight, 16 sp, primary text colour. */
    val styleTitle: TextStyle get() = TextStyle(color = AppColors.primaryText(), fontFamily = AppFonts.medium, fontSize = 16.sp)
}
