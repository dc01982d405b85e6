package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import addfamilymemberstate.AddMemberState
import app.backstack.ComponentRenderer
import kz.taksiregion.client.R

/** What the add-family-member sheet sends: the name typed, and the submit. */
sealed class AddFamilyMemberIntent {
    class NameChanged(val name: String) : AddFamilyMemberIntent()
    object Submit : AddFamilyMemberIntent()
}

/** The add-family-member sheet's body: the member's name and the add button (a spinner while the request runs). */
@Composable
fun AddFamilyMemberContent(state: AddMemberState, performIntent: (Any?) -> Any?, compositeContainer: ComponentRenderer) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = state.name,
            onValueChange = { performIntent(AddFamilyMemberIntent.NameChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        if (state.loading || state.processing) {
            CircularProgressIndicator(Modifier.padding(top = 16.dp))
        } else {
            Button(
                onClick = { performIntent(AddFamilyMemberIntent.Submit) },
                enabled = state.valid && state.enabled,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.family_account_add_member)) }
        }
    }
}
