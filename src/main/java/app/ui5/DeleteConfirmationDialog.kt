package app.ui5

import androidx.compose.runtime.Composable
import app.address2.ConfirmDialog

/** Asks to confirm a deletion: the question [text] over the confirm/cancel [buttons]; a tap outside or back runs [onDismissRequest]. */
@Composable
fun showDeleteConfirmationDialog(text: String, onDismissRequest: () -> Unit, buttons: ConfirmDialog) {
    showDialog(subtitle = text, clickAction = onDismissRequest, dialogStyle = buttons)
}
