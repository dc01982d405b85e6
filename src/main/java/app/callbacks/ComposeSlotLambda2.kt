package app.callbacks

import androidx.compose.foundation.clickable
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
import profile.ProfileAction

@Composable
private fun RideDetailsSheet(modifier: Modifier, state: HistoryState, performIntent: (Any) -> Unit) {
    // The details: a personal ride's receipt and actions, a family member's addresses.
    Column(modifier) { app.ui5.StateScreens.RenderScreen(state, performIntent) }
}

/**
 * The profile's body: the user's name and phone, the settings' language row and the account's
 * actions (delete, leave), their intents sent to [performIntent].
 */
@Composable
private fun ProfileBody(state: ProfileUiState, performIntent: (Any) -> Unit, scrollState: ScrollState) {
    Column(Modifier.verticalScroll(scrollState)) {
        val profile = state.profileInfoUiModel
        // The name row (a blank name shows the placeholder) opens the change-profile sheet (ProfileAction 4).
        Column(Modifier.clickable(onClick = ProfileAction(4) { performIntent(it!!) }).padding(16.dp)) {
            Text(profile.name.ifBlank { stringResource(R.string.profile_profile_your_name) }, fontSize = 20.sp)
            Text(stringResource(R.string.profile_change_data), fontSize = 16.sp, modifier = Modifier.padding(top = 4.dp))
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
 * receipt and actions, or a family ride's addresses), [first] its modifier, [second] the history
 * state and [third] its intent handler; 8 is the profile's body under
 * its bar (the profile state, the intent handler and the scroll state).
 */
class ComposeSlotLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    @Composable
    private fun Content() {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            4 -> RideDetailsSheet(first as Modifier, second as HistoryState, third as (Any) -> Unit)
            @Suppress("UNCHECKED_CAST")
            8 -> ProfileBody(first as ProfileUiState, second as (Any) -> Unit, third as ScrollState)
        }
    }

    // Reached through a composable lambda that takes this object, so that a new one (new state) is
    // drawn again (as app.bonus.ScreenContentLambda); an unchecked cast, as Kotlin's checked cast
    // to Function3 fails on the ComposableLambda.
    private companion object {
        val content: @Composable (ComposeSlotLambda2) -> Unit = { it.Content() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> functionOf(lambda: Any): T = lambda as T

    // The scope is the sheet's column, or the scaffold's padding for the profile's body.
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Only the force bit is handed on: the argument's bits are left unknown, so a new one is compared.
        functionOf<Function3<ComposeSlotLambda2, Composer, Int, Unit>>(content).invoke(this, composer, changed and 1)
    }
}
