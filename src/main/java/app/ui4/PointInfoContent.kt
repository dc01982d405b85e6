/*
 * Renders one route point as a padded column of one or two single-line texts. Both texts take
 * their colour from the theme and share one alpha, which comes from enabled. The start inset grows
 * with the caller's startPadding, so the texts can be shifted to line up with whatever sits before
 * them.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.IntentHandler
import app.ui3.AppTheme

/**
 * The order card's route: the departure [title] and, when there is one, the destination
 * [addressText], both greyed while the card is not [enabled].
 */
@Composable
fun PointInfoContent(
    startPadding: Dp,
    needContacts: Boolean,
    performIntent: IntentHandler,
    showHaggle: Boolean,
    title: String,
    addressText: String?,
    enabled: Boolean,
) {
    // An enabled card keeps the theme colours as they are; a disabled one draws them at half
    // opacity, e.g. alpha 1 becomes 0.5.
    val alpha = if (enabled) 1f else 0.5f
    // The start inset is the caller's startPadding plus a fixed 16 dp, so a startPadding of 24.dp
    // leaves 40.dp before the text.
    Column(Modifier.fillMaxWidth().padding(start = startPadding + 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)) {
        Text(
            text = title,
            color = AppTheme.textColor.copy(alpha = alpha),
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A null address drops the whole second line along with its 8 dp top gap, leaving only the
        // title.
        if (addressText != null) {
            Text(
                text = addressText,
                color = AppTheme.secondaryTextColor.copy(alpha = alpha),
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
