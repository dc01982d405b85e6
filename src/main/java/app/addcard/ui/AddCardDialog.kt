/*
 * Draws the add-card choice as an alert dialog. Tapping outside, back and the cancel button all
 * send Dismiss, while the confirm button sends LinkCard, which AddCardIntentHandler turns into the
 * card flow and then closes the dialog.
 */
package app.addcard.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.addcard.AddCardDialogIntent
import kz.taksiregion.client.R

/** The family account's add-card dialog: link a card, or close; each choice goes to the store through onIntent. */
object AddCardDialog {
    @JvmStatic
    fun render(onIntent: (Any?) -> Any?, composer: Composer, changed: Int) = components.composeIn(composer) {
        AlertDialog(
            onDismissRequest = { onIntent(AddCardDialogIntent.Dismiss) },
            title = { Text(stringResource(R.string.family_account_link_card)) },
            confirmButton = {
                TextButton(onClick = { onIntent(AddCardDialogIntent.LinkCard) }) {
                    // The confirm label reuses the title's string, so the title and the button
                    // read the same.
                    Text(stringResource(R.string.family_account_link_card))
                }
            },
            dismissButton = {
                TextButton(onClick = { onIntent(AddCardDialogIntent.Dismiss) }) {
                    // The platform's own cancel string, not an app resource.
                    Text(stringResource(android.R.string.cancel))
                }
            },
        )
    }
}
