package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The theme tokens under the names the ticket state screens and their confirm dialog use, read
// from the app's colour sets like the other tokens of this package.

/** The screens' grey backdrop. */
val styleBody: Color get() = screenBackgroundColor

/** The brand colour (pull-to-refresh indicator). */
val colorAccent: Color get() = Accent

/** Dividers between blocks. */
val colorDivider: Color get() = dividerColor

/** The white cards the dialog's text and buttons sit on. */
val colorSurface: Color get() = SurfaceColor

/** Titles' font family. */
val titleFontFamily: FontFamily get() = TitleFontFamily

/** Body text's font family. */
val bodyFontFamily: FontFamily get() = BodyFontFamily

/** The confirm button's text: medium brand-coloured 16 sp. */
val confirmButtonStyle: TextStyle
    get() = TextStyle(color = Accent, fontSize = 16.sp, fontFamily = appFontFamily, fontWeight = FontWeight.Medium)

/** The cancel button's text: medium error-coloured 16 sp. */
val cancelButtonStyle: TextStyle
    get() = TextStyle(color = ThemeColorSet.error() as Color, fontSize = 16.sp, fontFamily = appFontFamily, fontWeight = FontWeight.Medium)
