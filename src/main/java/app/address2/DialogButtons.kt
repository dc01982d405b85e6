/*
 * Draws a dialog's buttons in one full-width row, pushed to the end, with 8 dp of padding on every
 * side. DialogButtons picks the buttons and their order by the style's subclass, and hands each to
 * DialogButton. DialogButton draws one text button, with its text, click and optional colours.
 */
package app.address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The buttons of a dialog: one button for a [SingleButtonDialog]; confirm (start) then cancel (end)
 * for a [ConfirmDialog], as the address sheet orders them, in the colours it carries where it
 * carries them; the two of a [StackedButtonsDialog], main action last.
 */
@Composable
fun DialogButtons(dialogStyle: DialogStyle) {
    // The buttons sit side by side in the order they are called, so the last call ends up nearest
    // the end edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // Any other subclass of AddressSheetState matches no branch here, and the row stays empty.
        when (dialogStyle) {
            is SingleButtonDialog ->
                DialogButton(dialogStyle.confirmButtonText, dialogStyle.onConfirm, null, null)
            is StackedButtonsDialog -> {
                // The top text is drawn before the bottom text, so the bottom button ends up
                // closer to the end edge.
                DialogButton(dialogStyle.topButtonText, dialogStyle.onTopClick, null, null)
                DialogButton(dialogStyle.bottomButtonText, dialogStyle.onBottomClick, null, null)
            }
            is ConfirmDialog -> {
                // Only the confirm and cancel pair passes colours through.
                DialogButton(
                    dialogStyle.confirmButtonText, dialogStyle.onConfirm,
                    dialogStyle.startButtonContainerColor, dialogStyle.startButtonContentColor,
                )
                DialogButton(
                    dialogStyle.cancelButtonText, dialogStyle.onCancel,
                    dialogStyle.endButtonContainerColor, dialogStyle.endButtonContentColor,
                )
            }
        }
    }
}

/**
 * A button whose onClick is null still shows, but clicking it does nothing.
 */
@Composable
private fun DialogButton(text: String, onClick: (() -> Any?)?, containerColor: Color?, contentColor: Color?) {
    val defaults = ButtonDefaults.textButtonColors()
    // The default colours are used only when neither colour is given. If just one is given, the
    // other falls back: a missing container colour becomes Transparent, and a missing content
    // colour becomes Unspecified. For example, a red container with no content colour gives a red
    // background and an unspecified text colour.
    TextButton(
        onClick = { onClick?.invoke() },
        colors = if (containerColor == null && contentColor == null) defaults else ButtonDefaults.textButtonColors(
            backgroundColor = containerColor ?: Color.Transparent,
            contentColor = contentColor ?: Color.Unspecified,
        ),
    ) {
        Text(text)
    }
}
