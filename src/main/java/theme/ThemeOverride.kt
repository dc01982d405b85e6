@file:JvmName("ThemeOverrides")

package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style a link button provides as LocalTextStyle: medium weight in the brand colour. */
val ThemeOverride: TextStyle get() = TextStyle(color = colorPrimary, fontFamily = app.ui3.FontFamilies.medium, fontSize = 16.sp)
