package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's text styles under the roles its screens name. */
object AppTypography {
    /** Body text: the regular family at 16 sp in the primary text colour. */
    val body: TextStyle get() = TextStyle(color = AppColors.primaryText(), fontFamily = AppFonts.regular, fontSize = 16.sp)
}
