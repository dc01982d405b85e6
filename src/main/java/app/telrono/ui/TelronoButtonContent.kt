/*
 * Draws the content of a telrono save button inside a row. AnimatedContent switches between a 24
 * dp progress spinner and a single-line label whose colour follows the cooldown manager's
 * cancelEnabled flag.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telrono.state.CooldownManager
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

@Composable
fun RowScope.TelronoButtonContent(viewModel: CooldownManager) {
    AnimatedContent(false, label = "") { targetState ->
        if (targetState) {
            // The spinner is centred vertically in the row; its colour comes from the theme's
            // large style, turned into a packed Compose colour through toULong.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp),
                color = Color(AppTheme.getStyleLarge().toULong()),
                strokeWidth = 2.dp
            )
        } else {
            // The label comes from the telrono_buttons_save string resource and is held to one
            // line at 16 sp, ending in an ellipsis when too long.
            Text(
                text = stringResource(R.string.telrono_buttons_save),
                color = animateColorAsState(
                    if (viewModel.cancelEnabled) {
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
