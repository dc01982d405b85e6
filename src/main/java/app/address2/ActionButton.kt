package app.address2

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier

/**
 * The error state's action: a text button labelled [label] that runs [onAction], described by the
 * error's [description]. It draws in the text style its caller provides. [kind] 0 is the only form.
 */
class ActionButton(
    private val onAction: () -> Unit,
    private val description: String,
    private val label: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = onAction, modifier = Modifier.semantics { contentDescription = description }) {
            Text(text = label)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
