package composition

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** How a panel's action button is drawn: its background, its text colour and its text style. */
data class PanelStyle(val background: Color, val content: Color, val textStyle: TextStyle)

/** The panel style the action buttons inside a panel read; a plain dark-on-light button outside any panel. */
val LocalPanelStyle = staticCompositionLocalOf { PanelStyle(Color.LightGray, Color.Black, TextStyle.Default) }
