/*
 * Draws the save button that ends the ticket comment panel, coloured from the panel theme in the
 * composition, and reports each tap through the intent callback as Submit.
 */
package ticket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.garraren.CommentIntent
import kz.taksiregion.client.R
import ui.LocalPanelTheme

/** The ticket comment panel's action row: its save button, in the panel theme, sends [CommentIntent.Submit]. */
@Composable
fun TicketGarraRen(performIntent: (CommentIntent) -> Unit) {
    // The colours come from the nearest provided PanelTheme, so the same button follows whichever
    // panel hosts it.
    val theme = LocalPanelTheme.current
    Button(
        onClick = { performIntent(CommentIntent.Submit) },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = theme.buttonBackground, contentColor = theme.buttonContent),
    ) {
        // This is the same save string as the ticket edit screen's save button.
        Text(stringResource(R.string.telrono_buttons_save))
    }
}
