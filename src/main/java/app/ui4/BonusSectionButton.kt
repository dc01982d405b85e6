/*
 * Draws a full-width, tappable panel button whose fill, text style and text colour all come from
 * the panel style provided through LocalPanelStyle.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composition.LocalPanelStyle

/** A panel's action button under the R8-merged name: [title] on the panel style's button; a tap runs [onClick]. */
@Composable
fun BonusSection(title: String, onClick: () -> Any?) {
    val style = LocalPanelStyle.current
    // Padding comes before height, background and clickable, so the 16 by 8 dp margin is neither
    // filled nor tappable; only the inner 48 dp strip is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .background(style.background, RoundedCornerShape(8.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The text style is copied with the content colour, so that colour wins over any colour
        // set in the style.
        BasicText(title, style = style.textStyle.copy(color = style.content))
    }
}
