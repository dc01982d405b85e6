package comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer

/**
 * A comment field: [label] above, [icon] before the text, a clear button while there is text;
 * edits go to [onChange] and the clear button to [onClear]. While [isEditable] is false the field
 * only shows the comment. [compositeContainer] is the screen's renderer of its child components.
 */
@Composable
fun CommentField(
    label: String,
    text: String,
    icon: ImageVector,
    onChange: (String) -> Unit,
    onClear: () -> Unit,
    compositeContainer: ComponentRenderer,
    isEditable: Boolean,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        enabled = isEditable,
        label = { Text(label) },
        leadingIcon = { Icon(icon, null) },
        trailingIcon = if (text.isNotEmpty() && isEditable) {
            { IconButton(onClick = onClear) { Icon(Icons.Default.Clear, null) } }
        } else null,
    )
}
