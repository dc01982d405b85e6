/*
 * Draws the content of a telrono restore button in a row, built like the save button.
 * AnimatedContent switches between a spinner and a fixed Russian label whose colour tracks the
 * cooldown manager's restoreEnabled flag.
 */
package app.telrono.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telrono.state.CooldownManager
import app.ui3.AppTheme
import app.ui3.FontFamilies

@Composable
fun RowScope.TelronoButtonSlot(viewModel: CooldownManager) {
    AnimatedContent(false, label = "") { targetState ->
        if (targetState) {
            // A 24 dp spinner with a 2 dp stroke, centred vertically in the row.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp),
                color = Color(AppTheme.getStyleLarge().toULong()),
                strokeWidth = 2.dp
            )
        } else {
            // The label is a literal rather than a string resource, so it does not change with the
            // device locale.
            Text(
                text = "Восстановить",
                color = animateColorAsState(
                    if (viewModel.restoreEnabled) {
                        Color(AppTheme.getStyleLarge().toULong())
                    } else {
                        Color(AppTheme.getStyleError().toULong())
                    },
                    label = ""
                ).value,
                fontSize = 16.sp,
                fontFamily = FontFamilies.button,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
