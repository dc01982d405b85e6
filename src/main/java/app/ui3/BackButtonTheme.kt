package app.ui3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style a back button provides to its content: the medium face at 16 sp. */
val BackButtonTheme: TextStyle get() = TextStyle(fontFamily = FontFamilies.medium, fontSize = 16.sp)
