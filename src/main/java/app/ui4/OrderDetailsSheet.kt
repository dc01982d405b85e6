/*
 * showOrderDetailsSheet wraps OrderDetailsSheet in showBottomSheet under the tag
 * OrderDetailsSheetContainer, handing through the exit callback and the shared exit-event flow.
 * The comment field is controlled by state.comment. Each keystroke becomes a CommentTextChanged
 * intent, and the field shows only what the state holds, so typed text appears only once the view
 * model writes it back into the state. The button sends CommentSubmit with the comment as it
 * stands in the state at tap time.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.showBottomSheet
import app.comment.intent.CommentSubmit
import app.comment.intent.CommentTextChanged
import app.comments2.OrderDetailsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.taksiregion.client.R

/** The order comment sheet's content: the comment field and the button that saves it. */
@Composable
fun OrderDetailsSheet(state: OrderDetailsState, performIntent: (Any?) -> Any?) {
    androidx.compose.foundation.layout.Column {
        OutlinedTextField(
            value = state.comment,
            onValueChange = { performIntent(CommentTextChanged(it)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(stringResource(R.string.map_your_comment)) },
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { performIntent(CommentSubmit(state.comment)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(stringResource(R.string.done))
        }
        Spacer(Modifier.height(16.dp))
    }
}

/** The order comment sheet, called in its compiled form with the caller's composer. */
fun showOrderDetailsSheet(
    state: OrderDetailsState,
    performIntent: (Any?) -> Any?,
    exitEvents: MutableSharedFlow<Any?>,
    onExit: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Holding the sheet in a parameterless composable lambda lets it run with the composer the
    // caller supplies. The caller's changed flags are passed through.
    val content: @Composable () -> Unit = {
        showBottomSheet("OrderDetailsSheetContainer", onExit, exitEvents) { OrderDetailsSheet(state, performIntent) }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
