package fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.contracts.CargoClassType
import app.contracts.ClassType
import kz.taksiregion.client.R
import mvi.composeWith

private val field: @Composable (String, Boolean, (Any?) -> Any?, () -> Any?, ClassType?) -> Unit =
    { text, forDriver, onChange, onDismiss, classType ->
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = text,
                onValueChange = { onChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(stringResource(if (classType == CargoClassType) R.string.cargo_create_comment_placeholder else if (forDriver) R.string.map_your_comment else R.string.map_comment_placeholder))
                },
            )
            TextButton(onClick = { onDismiss() }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.done))
            }
        }
    }

/**
 * The comment sheet's field in its compiled form: the comment typed so far (sent through [onChange]),
 * a placeholder for a cargo order, a comment to the driver or a plain comment, and Done, which closes
 * the sheet through [onDismiss].
 */
fun CommentField(
    text: String?,
    isCommentForDriver: Boolean,
    onChange: (Any?) -> Any?,
    onDismiss: () -> Any?,
    classType: ClassType?,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { field(text.orEmpty(), isCommentForDriver, onChange, onDismiss, classType) }
