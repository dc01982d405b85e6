package app.ui3

import androidx.compose.ui.text.TextStyle

/** The text style screens provide as the local default (LocalTextStyle): the app's typeface. */
object ThemeDefaults {
    @JvmField val contentStyle: TextStyle = TextStyle(fontFamily = appFontFamily)
    @JvmField val contentDefaults: TextStyle = contentStyle
    @JvmField val providedValue: TextStyle = contentStyle
}
