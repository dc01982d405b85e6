/*
 * Draws a full-width close button. A tap sends CloseClicked through the performIntent callback
 * handed in, so the screen's own intent handler decides what closing does.
 */
package app.zalvetix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.intent.ClientIntentKt
import kz.taksiregion.client.R

/** The family account info screen's bottom panel: its close button, which sends [ClientIntentKt.CloseClicked]. */
object ZalveTixCloseBar {
    @Composable
    fun Content(performIntent: (ClientIntentKt) -> Unit) {
        // Padding comes after fillMaxWidth, so the button spans the width less 16dp on each side.
        Button(
            onClick = { performIntent(ClientIntentKt.CloseClicked) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.close))
        }
    }
}
