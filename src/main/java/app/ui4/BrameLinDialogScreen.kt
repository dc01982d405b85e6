package app.ui4

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.intercity.store.IntercityTicketIntent
import components.composeIn
import kz.taksiregion.client.R

/** The intercity ticket dialog, in the compiled form its screen calls it in. */
object BrameLinDialogScreen {
    /** Asks to publish the ticket: Create sends [IntercityTicketIntent.Create], Cancel or a dismissal [IntercityTicketIntent.Dismiss]. */
    @JvmStatic
    fun render(onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val send = onIntent as (Any?) -> Any?
        AlertDialog(
            onDismissRequest = { send(IntercityTicketIntent.Dismiss) },
            text = { Text(stringResource(R.string.telrono_order_create)) },
            confirmButton = { TextButton(onClick = { send(IntercityTicketIntent.Create) }) { Text(stringResource(R.string.yes)) } },
            dismissButton = { TextButton(onClick = { send(IntercityTicketIntent.Dismiss) }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
