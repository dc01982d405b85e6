package app.ui3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The label style of a primary (filled) button. */
val PrimaryButtonStyle: TextStyle
    get() = TextStyle(fontSize = 16.sp, fontFamily = FontFamilies.title)
