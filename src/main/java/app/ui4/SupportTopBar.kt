/*
 * Draws the support screen's top bar as a column: a back button that sends SupportIntent.GoBack,
 * and the screen's notice under it when state holds a string resource id.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.NotificationModel
import app.ui.intent.SupportIntent
import app.ui.tooltip.Tooltip
import kz.taksiregion.client.R

/** The support screen's top bar: the back button, and under it the screen's notice when it has one. */
@Composable
fun SupportTopBar(state: NotificationModel, performIntent: (SupportIntent) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        IconButton(onClick = { performIntent(SupportIntent.GoBack) }) {
            Icon(painterResource(R.drawable.ic_back), null)
        }
        // A null resId skips the notice, and the string is looked up only when an id is present.
        val notice = state.resId?.let { stringResource(it) }
        if (notice != null) {
            // The resolved text is wrapped in a Tooltip before going to the info row.
            SupportInfoRow(Tooltip(notice))
        }
    }
}
