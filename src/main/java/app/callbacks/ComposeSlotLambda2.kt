package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.stringResource
import app.history2.HistoryState
import app.profile.state.ProfileUiState
import app.ui5.ProfileActions
import app.ui5.SettingsItemButton
import kz.taksiregion.client.R
import panels.SectionClicked

@Composable
private fun RideDetailsSheet(modifier: Modifier, state: HistoryState) {
    Column(modifier.padding(16.dp)) {
        val details = state.itemDetails
        if (details != null) {
            details.departureAddressName?.let { Text(it, fontSize = 16.sp) }
            details.destinationAddressName?.let { Text(it, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp)) }
        }
    }
}

/**
 * The profile's body: the user's name and phone, the settings' language row and the account's
 * actions (delete, leave), their intents sent to [performIntent].
 */
@Composable
private fun ProfileBody(state: ProfileUiState, performIntent: (Any) -> Unit, scrollState: ScrollState) {
    Column(Modifier.verticalScroll(scrollState)) {
        val profile = state.profileInfoUiModel
        Column(Modifier.padding(16.dp)) {
            Text(profile.name, fontSize = 20.sp)
            Text(profile.phone, fontSize = 16.sp, modifier = Modifier.padding(top = 4.dp))
        }
        SettingsItemButton(
            onClick = { performIntent(SectionClicked("language")) },
            icon = R.drawable.ic_settings,
            textSettings = stringResource(R.string.app_language),
        )
        ProfileActions { performIntent(it) }
    }
}

/**
 * A slot's content, picked by [kind]: 4 is the ride history's details sheet (the opened ride's
 * addresses), [first] its modifier and [second] the history state; 8 is the profile's body under
 * its bar (the profile state, the intent handler and the scroll state).
 */
class ComposeSlotLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            4 -> RideDetailsSheet(first as Modifier, second as HistoryState)
            @Suppress("UNCHECKED_CAST")
            8 -> ProfileBody(first as ProfileUiState, second as (Any) -> Unit, third as ScrollState)
        }
    }

    @Suppress("UNCHECKED_CAST")
    // The scope is the sheet's column, or the scaffold's padding for the profile's body.
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
