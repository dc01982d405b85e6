package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The colours of a panel pinned at a screen's bottom (its buttons' background and content). */
data class PanelTheme(val buttonBackground: Color, val buttonContent: Color)

/** The panel theme in effect; screens provide theirs around their bottom panels. */
val LocalPanelTheme = staticCompositionLocalOf { PanelTheme(Color.Black, Color.White) }

/** A one-pixel line across the width in [color]. */
@Composable
fun DividerLine(color: Color) {
    Divider(Modifier.fillMaxWidth().height(1.dp), color = color)
}

/**
 * Text that shrinks its font, step by step, until it fits in [maxLines] lines of the width it is
 * given (down to half the [style]'s size).
 */
@Composable
fun AutoSizeText(modifier: Modifier, text: String, color: Color, style: TextStyle, maxLines: Int) {
    var scale by remember(text) { mutableStateOf(1f) }
    Text(
        text,
        modifier,
        color = color,
        style = style.copy(fontSize = style.fontSize * scale),
        maxLines = maxLines,
        softWrap = maxLines > 1,
        onTextLayout = { result -> if (result.hasVisualOverflow && scale > 0.5f) scale *= 0.9f },
    )
}
