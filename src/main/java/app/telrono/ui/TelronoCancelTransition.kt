package app.telrono.ui

import androidx.compose.animation.AnimatedContent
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
fun RowScope.TelronoCancelTransition(viewModel: CooldownManager) {
    AnimatedContent(false, label = "") { targetState ->
        if (targetState) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp),
                color = Color(AppTheme.getStyleLarge().toULong()),
                strokeWidth = 2.dp
            )
        } else {
            // No colour is passed here, so the label uses Text's default colour, taken from the
            // surrounding content colour.
            Text(
                text = "Скрыть",
                fontSize = 16.sp,
                fontFamily = FontFamilies.button,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

    }
}

// Animated content of the confirm-cancel button: progress while loading, label otherwise.
@Composable
fun RowScope.TelronoYesCancelContent(loading: Boolean) {
    // A plain if rather than AnimatedContent, so the spinner and label swap without a transition;
    // the caller's loading value alone decides which one shows.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp),
            color = Color(AppTheme.getStyleLarge().toULong()),
            strokeWidth = 2.dp
        )
    } else {
        // Uses the telrono_action_yes_cancel resource in the theme's large-style colour.
        Text(
            text = stringResource(R.string.telrono_action_yes_cancel),
            color = Color(AppTheme.getStyleLarge().toULong()),
            fontSize = 16.sp,
            fontFamily = FontFamilies.button,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// Animated content of the profile save button: progress while loading, label otherwise.
@Composable
fun RowScope.ProfileSaveButtonContent(loading: Boolean) {
    // The same switch as the confirm-cancel content, driven only by the loading argument.
    if (loading) {
        // This spinner uses styleAccent rather than styleLarge, unlike the telrono buttons.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp),
            color = AppTheme.styleAccent,
            strokeWidth = 2.dp
        )
    } else {
        // The label has no explicit colour, so it uses Text's default, unlike the confirm-cancel
        // label above.
        Text(
            text = stringResource(R.string.profile_profile_save),
            fontSize = 16.sp,
            fontFamily = FontFamilies.button,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
