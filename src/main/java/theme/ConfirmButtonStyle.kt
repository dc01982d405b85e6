package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style the end-of-trip confirm button provides to its label. */
object ConfirmButtonStyle {
    val providedValue: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.medium)
}
