package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address2.DialogButtons
import app.address2.DialogStyle
import theme.AppColors

/**
 * A dialog with a title ([text]), a message ([body]) and the buttons [dialogStyle] describes;
 * leaving it (back or a tap outside) runs [onConfirm].
 */
@Composable
fun AppDialog(text: String, body: String, dialogStyle: DialogStyle, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        buttons = { DialogButtons(dialogStyle) },
        text = {
            Column {
                Text(text, color = AppColors.textPrimary(), fontSize = 18.sp)
                Text(body, Modifier.padding(top = 8.dp), color = AppColors.contentText())
            }
        },
    )
}
