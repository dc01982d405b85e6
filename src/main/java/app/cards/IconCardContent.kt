/*
 * Draws the body of an icon card as a full-width row with a 24 dp icon and a text label beside it.
 * The card calls IconCardContent's invoke, which picks the body by kind and renders the shared
 * iconRow composable through mvi.composeWith with the composer it was handed.
 */
package app.cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/** Bodies of the icon cards (R8 lambda group); 1 = the payment card row: its icon and its label. */
class IconCardContent(private val painter: Painter, private val label: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 1 has a body, and any other kind throws IllegalStateException naming the kind.
        when (kind) {
            1 -> mvi.composeWith(composer) { iconRow(painter, label) }
            else -> throw IllegalStateException("unknown card $kind")
        }
    }
}

private val iconRow: @Composable (Painter, String?) -> Unit = { painter, label ->
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified leaves the painter's own colours untinted.
        Icon(painter, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        // A null label shows as empty text.
        Text(label ?: "", modifier = Modifier.padding(start = 12.dp), color = AppColors.textPrimary(), fontSize = 16.sp,
            fontFamily = AppFonts.regular)
    }
}
