package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies

/** Values the map screens provide to their composition locals. */
object ThemeLocals {
    /** The text style of the map panel's bar: the app's bold face at 16 sp in the label colour. */
    val panelValue: TextStyle
        get() = TextStyle(color = Color(AppTheme.getStyleLabel().toULong()), fontFamily = FontFamilies.bold, fontSize = 16.sp)

    /** The camera screen's capture button text: the app's medium face at 16 sp on the accent. */
    val captureButton: TextStyle
        get() = TextStyle(color = Color(AppTheme.onAccentColor().toULong()), fontFamily = FontFamilies.medium, fontSize = 16.sp)
}
