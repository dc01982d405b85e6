package alerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import buttons.DialogButtons

/**
 * The app's alert dialog: a title, a text and the confirm and dismiss buttons of [buttons]. With [cancelable]
 * a back press or a tap outside dismisses it through [onDismissRequest].
 */
@Composable
fun AppAlertDialog(
    title: String,
    text: String,
    cancelable: Boolean,
    onDismissRequest: () -> Unit,
    buttons: DialogButtons,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = buttons.onConfirm) { Text(buttons.confirmText) } },
        dismissButton = { TextButton(onClick = buttons.onDismiss) { Text(buttons.dismissText) } },
        title = { Text(title) },
        text = { Text(text) },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable),
    )
}
