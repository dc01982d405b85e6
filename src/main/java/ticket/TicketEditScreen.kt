/*
 * Renders the ticket edit screen from a HistoryStore passed in through the router's value holder.
 * The body collects the store's state, and it shows the comment field, save button and status
 * button only when that state holds a LoadedState with a status. Edits go to the store through
 * dispatch and the dialog's confirm through performIntent, while save runs ResolveAndPublishJob in
 * the store's scope.
 */
package ticket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.sync11.HistoryStore
import app.sync11.ResolveAndPublishJob
import app.ticket.RequestStatus
import kotlinx.coroutines.launch
import kz.taksiregion.client.R
import ui.action.SetComment

/**
 * The "ticketEditScreen" screen's content: the store's state as text, the ticket's comment (SetComment) and its save
 * (ResolveAndPublishJob), and the status change the loaded ticket's RequestStatus offers (an active ticket hiding, a
 * hidden one restoring). Its button opens the status's dialog (title, message, confirm text); confirming sends the
 * status's action to the store.
 */
class TicketEditScreen : Function4<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            // The holder must carry a HistoryStore. Any other value, null included, fails here
            // with IllegalArgumentException before anything is drawn.
            val store = holder.value as? HistoryStore ?: throw IllegalArgumentException("Argument type incorrect")
            TicketEditBody(store)
        }
}

@Composable
private fun TicketEditBody(store: HistoryStore) {
    val state by store.stateFlowReadOnly.collectAsState()
    // loaded stays null unless the state is a ui.action.State whose screen state is LoadedState,
    // so while that screen state is LoadingState the edit controls are not shown.
    val loaded = (state as? ui.action.State)?.screenState as? LoadedState
    val status = loaded?.ticketInfo?.status
    var confirming by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.toString())
        if (loaded != null && status != null) {
            TextField(loaded.ticketInfo?.comment.orEmpty(), { store.dispatch(SetComment(it)) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.telrono_ticket_comment_default)) })
            TextButton(onClick = { store.scope.launch { ResolveAndPublishJob(store)(this) } }, enabled = loaded.isSaveEnabled) {
                Text(stringResource(R.string.telrono_buttons_save))
            }
            // The button of an ACTIVE ticket is gated by isHideEnabled, and every other status
            // uses isRestoreEnabled.
            val enabled = if (status == RequestStatus.ACTIVE) loaded.isHideEnabled else loaded.isRestoreEnabled
            TextButton(onClick = { confirming = true }, enabled = enabled) { Text(status.title) }
        }
        val onExit = store.onExit
        if (onExit != null) {
            TextButton(onClick = onExit) { Text(stringResource(android.R.string.cancel)) }
        }
    }
    // status is read again from the current state. If the ticket stops being loaded while
    // confirming is true, the dialog vanishes, and it comes back once a status returns.
    if (confirming && status != null) {
        // Both buttons and a dismiss clear confirming. Confirm clears it before sending
        // status.action, so the same tap that sends the intent also closes the dialog.
        AlertDialog(
            onDismissRequest = { confirming = false },
            title = { Text(status.title) },
            text = { Text(status.message) },
            confirmButton = {
                TextButton(onClick = { confirming = false; store.performIntent(status.action) }) { Text(status.confirmText) }
            },
            dismissButton = {
                TextButton(onClick = { confirming = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
