/*
 * Gives the file viewer its composable content: the holder's view model is looked up once per
 * holder, its state collected as a TextState, and the screen shows the state's text, else the
 * string resource it names, else an empty string, padded by 16dp.
 */
package app.fileviewer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.events3.BaseViewModel
import app.text.TextState
import mvi.composeWith

/** The file viewer screen's content: its text, or the string resource its state names. */
object FileViewerComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            // Keyed on the holder, so the lookup runs again only when another holder is passed; a
            // holder whose value is not a BaseViewModel throws IllegalArgumentException.
            val viewModel = remember(holder) {
                holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state by viewModel.state.collectAsState()
            val textState = state as TextState
            val resource = textState.resource
            Text(textState.text ?: if (resource != null) stringResource(resource) else "", Modifier.padding(16.dp))
        }
    }
}
