package color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A Compose colour held as its packed Long value, as an ARGB int for views and map SDKs. */
fun Long.toColorInt(): Int = Color(toULong()).toArgb()
