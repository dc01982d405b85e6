package app.ui.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A hint shown in a bubble: its text. */
data class Tooltip(val text: String)

/** The text inside a tooltip's bubble. */
@Composable
fun TooltipText(tooltip: Tooltip) {
    Text(tooltip.text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), fontSize = 14.sp)
}
