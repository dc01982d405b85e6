package app.profile.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.ProfileState
import kz.taksiregion.client.R

/**
 * The profile form's bottom sheet: the save button, on while the data may be saved and the
 * profile is not loading. Saving drops the field's focus and sends ProfileSaveClicked with the
 * picked picture's bytes ([photo]).
 */
class ProfileFormContent(
    private val focusManager: FocusManager,
    private val onAction: (Any?) -> Any?,
    private val isSavable: Boolean,
    private val photo: MutableState<Any?>,
    private val profile: ProfileState,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        components.composeIn(composer as Composer) {
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onAction(ProfileSaveClicked(photo.value as? ByteArray))
                },
                enabled = isSavable && !profile.isLoading,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            ) { Text(stringResource(R.string.profile_profile_save)) }
        }
        return Unit
    }
}
