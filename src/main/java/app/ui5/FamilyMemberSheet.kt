package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import addfamilymemberstate.AddMemberState
import app.backstack.ComponentRenderer
import kz.taksiregion.client.R
import saveinfo.SaveInfoScreen

/** What the add-family-member sheet sends: its add button. */
sealed class AddFamilyMemberIntent {
    object Submit : AddFamilyMemberIntent()

    /** The member the sheet was opened with is taken off the family account. */
    object Delete : AddFamilyMemberIntent()
}

/** The add-family-member sheet's body: its fields (the screen it opened, [SaveInfoScreen]) and the add button (a spinner while the request runs); opened with a member, its delete button. */
@Composable
fun AddFamilyMemberContent(state: AddMemberState, performIntent: (Any?) -> Any?, compositeContainer: ComponentRenderer) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        compositeContainer.renderComponent(SaveInfoScreen.key().key)
        if (state.processing) {
            CircularProgressIndicator(Modifier.padding(top = 16.dp))
        } else {
            Button(
                onClick = { performIntent(AddFamilyMemberIntent.Submit) },
                enabled = state.loading,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.family_account_add_member)) }
            // Opened with a member (its id set), the sheet can also take the member off.
            if (state.id.isNotEmpty()) {
                TextButton(onClick = { performIntent(AddFamilyMemberIntent.Delete) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.family_account_delete_member_title))
                }
            }
        }
    }
}
