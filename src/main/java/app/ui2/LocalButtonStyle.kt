package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

/** The text style of the buttons below it (the label style a button's text reads). */
val LocalButtonStyle: ProvidableCompositionLocal<TextStyle> = androidx.compose.material3.LocalTextStyle
