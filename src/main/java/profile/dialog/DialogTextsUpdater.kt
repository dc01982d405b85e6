/*
 * Fills four Compose MutableState strings (title, message, confirm, cancel) from string resources
 * chosen by the dialog's type. Writing to these states makes any composable that reads them
 * recompose with the new labels.
 */
package profile.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import dialogstate.DialogState
import dialogtype.DeleteAccount
import dialogtype.Exit
import kz.taksiregion.client.R

suspend fun updateDialogTexts(
    dialogState: DialogState,
    context: Context,
    titleState: MutableState<String>,
    messageState: MutableState<String>,
    confirmState: MutableState<String>,
    cancelState: MutableState<String>
) {
    // This when is a statement with no else branch, so any other dialog type leaves all four
    // states unchanged.
    when (dialogState.type) {
        DeleteAccount -> {
            titleState.value =
                context.resources.getString(R.string.profile_delete_account)

            messageState.value =
                context.resources.getString(R.string.profile_delete_account_message)

            confirmState.value =
                context.resources.getString(R.string.profile_delete_account_confirm)

            // DeleteAccount uses the generic R.string.no for its cancel label, while Exit uses its
            // own profile_exit_no.
            cancelState.value =
                context.resources.getString(R.string.no)
        }
        Exit -> {
            titleState.value =
                context.resources.getString(R.string.profile_exit)

            messageState.value =
                context.resources.getString(R.string.profile_exit_message)

            confirmState.value =
                context.resources.getString(R.string.profile_exit_yes)

            cancelState.value =
                context.resources.getString(R.string.profile_exit_no)
        }

    }
}
