package app.ui3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Text styles the screens provide to their content. */
object ContentThemes {
    /** A settings row's text: the regular face at 16 sp. */
    @JvmField
    val settingsItem = TextStyle(fontFamily = FontFamilies.regular, fontSize = 16.sp)
}
