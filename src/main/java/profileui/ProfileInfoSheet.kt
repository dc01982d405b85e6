/*
 * Draws the change-profile-info sheet as a full-width column padded 16dp: a title, a single-line
 * name field and a save button. The field shows state.userName, and each keystroke sends
 * NameChanged with the field's whole new text to onIntent. The field never keeps text of its own,
 * so typed text appears only once the store has reduced it back into the state that is passed in.
 */
package profileui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.composeIn
import kz.taksiregion.client.R
import profileinfo.ProfileInfoIntent

/** The change-profile-info sheet: the user's name as typed and the save button, their intents sent to [onIntent]. */
object ProfileInfoSheet {
    @JvmStatic fun render(state: profileinfostate.ProfileInfoState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.profile_change_data), color = theme.AppColors.textPrimary())
                OutlinedTextField(
                    state.userName, { onIntent(ProfileInfoIntent.NameChanged(it)) }, Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(stringResource(R.string.profile_profile_your_name)) }, singleLine = true,
                )
                // SaveClicked carries no text of its own.
                Button({ onIntent(ProfileInfoIntent.SaveClicked) }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(stringResource(R.string.profile_profile_save))
                }
            }
        }
}
