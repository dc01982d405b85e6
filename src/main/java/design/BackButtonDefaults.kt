package design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style provided around a screen's back button. */
object BackButtonDefaults {
    val providedValue: TextStyle
        get() = TextStyle(color = theme.AppColors.textPrimary(), fontSize = 16.sp, fontFamily = theme.AppFonts.body)
}
