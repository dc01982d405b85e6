package app.family.screen

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import components.composeIn
import kz.taksiregion.client.R

/** What the family-account delete dialog sends its store. */
sealed interface DeleteZalveTixIntent {
    /** The user confirmed the deletion. */
    data object Confirm : DeleteZalveTixIntent

    /** The dialog was dismissed or cancelled. */
    data object Dismiss : DeleteZalveTixIntent
}

/** The family-account delete dialog, in the compiled form its screen calls it in. */
object DeleteZalveTixScreen {
    /** Asks to confirm the deletion: Delete sends [DeleteZalveTixIntent.Confirm], Cancel or a dismissal [DeleteZalveTixIntent.Dismiss]. */
    @JvmStatic
    fun content(onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val send = onIntent as (Any?) -> Any?
        AlertDialog(
            onDismissRequest = { send(DeleteZalveTixIntent.Dismiss) },
            title = { Text(stringResource(R.string.family_account_delete_member_title)) },
            text = { Text(stringResource(R.string.family_account_delete_member_message)) },
            confirmButton = { TextButton(onClick = { send(DeleteZalveTixIntent.Confirm) }) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton(onClick = { send(DeleteZalveTixIntent.Dismiss) }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
