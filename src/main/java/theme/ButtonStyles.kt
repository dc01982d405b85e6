package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text styles of a dialog's buttons: the first (or only) button's and the second one's. */
object ButtonStyles {
    val first: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.title)
    val second: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.body)
}
