package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Text styles that panels provide to their content. [panel]: the bottom panel's 16 sp regular text. */
object ContentDefaults {
    @JvmField
    val panel = TextStyle(color = Color(AppTheme.textPrimary().toULong()), fontSize = 16.sp, fontFamily = FontFamilies.regular)
}
