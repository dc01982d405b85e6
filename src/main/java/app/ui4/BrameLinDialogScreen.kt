package app.ui4

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.intercity.store.IntercityTicketIntent
import components.composeIn
import kz.taksiregion.client.R

/** The intercity draft dialog, in the compiled form its screen calls it in. */
object BrameLinDialogScreen {
    /**
     * Offers the draft the server holds: Continue (or a dismissal) sends [IntercityTicketIntent.Dismiss], keeping it;
     * New request sends [IntercityTicketIntent.Create], which starts a new draft.
     */
    @JvmStatic
    fun render(onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val send = onIntent as (Any?) -> Any?
        AlertDialog(
            onDismissRequest = { send(IntercityTicketIntent.Dismiss) },
            text = { Text(stringResource(R.string.telrono_draft_found)) },
            confirmButton = { TextButton(onClick = { send(IntercityTicketIntent.Dismiss) }) { Text(stringResource(R.string.btn_continue)) } },
            dismissButton = { TextButton(onClick = { send(IntercityTicketIntent.Create) }) { Text(stringResource(R.string.telrono_draft_new)) } },
        )
    }
}
