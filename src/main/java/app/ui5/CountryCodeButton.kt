package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address2.DialogStyle

/** The country of a phone field: its flag and dialling code; tapping it picks another country while the field is editable. */
@Composable
fun CountryCodeButton(flag: String, code: String, isEditable: Boolean, textColor: Color, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(enabled = isEditable, onClick = onClick)
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = flag, fontSize = 20.sp)
        Text(text = code, modifier = Modifier.padding(start = 8.dp), color = textColor, fontSize = 16.sp)
    }
}

/** A dialog with [title], [message] and the buttons [buttonsLayout] lays out; [onDismissRequest] runs when it is dismissed. */
@Composable
fun Rect2(
    title: String,
    message: String,
    cancelable: Boolean = true,
    onDismissRequest: () -> Unit,
    buttonsLayout: DialogStyle,
) {
    showDialog(
        title = title,
        subtitle = message,
        cancelable = cancelable,
        clickAction = onDismissRequest,
        dialogStyle = buttonsLayout,
    )
}
