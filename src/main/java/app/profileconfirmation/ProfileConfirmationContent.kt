package app.profileconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.DataState
import app.profilemode.ProfileModeB
import app.state.BaseState
import kz.taksiregion.client.R

/** The profile confirmation sheet's store under the name its content reads it by. */
typealias ProfileConfirmationScreenModel = app.confirmation.store.ProfileConfirmationStore

/** What the profile confirmation sheet sends its store. */
sealed class ProfileConfirmationIntent {
    /** The user confirmed leaving (or deleting) the account. */
    object Confirm : ProfileConfirmationIntent()

    /** The user changed their mind: the sheet closes. */
    object Dismiss : ProfileConfirmationIntent()
}

/**
 * The sheet's body: the question for the state's mode (leaving the account, or deleting it for
 * [ProfileModeB]) with the confirm and cancel buttons.
 */
@Composable
fun ColumnScope.ProfileConfirmationContent(viewModel: ProfileConfirmationScreenModel, state: State<BaseState>) {
    val deleting = (state.value as? DataState)?.data == ProfileModeB
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(if (deleting) R.string.profile_delete_account else R.string.profile_exit), fontSize = 20.sp)
        Text(stringResource(if (deleting) R.string.profile_delete_account_message else R.string.profile_exit_message), fontSize = 16.sp)
        Button(onClick = { viewModel.performIntent(ProfileConfirmationIntent.Confirm) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (deleting) R.string.profile_delete_account_confirm else R.string.profile_exit_yes))
        }
        OutlinedButton(onClick = { viewModel.performIntent(ProfileConfirmationIntent.Dismiss) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (deleting) R.string.cancel else R.string.profile_exit_no))
        }
    }
}
