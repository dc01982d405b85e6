package app.ui3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles by role, as the composables name them. */
object AppTextStyles {
    /** The text of a tappable action (an icon's caption, a link). */
    val action: TextStyle
        get() = TextStyle(fontFamily = AppFonts.regular, fontWeight = FontWeight.Medium, fontSize = 14.sp)

    /** Plain text in the regular face (the language rows provide it under their own size and colour). */
    val regular: TextStyle
        get() = TextStyle(fontFamily = AppFonts.regular)
}
