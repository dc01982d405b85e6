/*
 * Draws the profile settings as one scrolling column from a SettingsState. Every edit goes back
 * through performIntent, and nothing here changes state, so the screen changes only after the
 * store reduces the action and a new state arrives. The body runs through composeIn with the
 * composer the caller passes.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.SetAutoLocation
import app.settings.SetDarkTheme
import app.settings.SetName
import app.settings.SetNotifications
import app.settings.SetSound
import app.settings.SetSurname
import app.settings.SetVibration
import app.settings.SettingsState
import components.composeIn
import kz.taksiregion.client.R

/** Save the settings as they are shown. */
object SaveSettings

/**
 * The settings screen, in the form its restart calls it: the name and surname, the sound,
 * vibration, notification, theme and location switches, and the save button (on while the state
 * allows saving). Each edit goes to [performIntent] as the settings action that makes it.
 */
fun SettingsScreen(state: SettingsState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        // The padding comes after verticalScroll, so it sits inside the scrolled content and
        // scrolls with it.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The field is controlled: its text comes from the state, so a keystroke shows only
            // once SetName has been reduced back into it. singleLine keeps Enter from adding a
            // line.
            OutlinedTextField(state.name, { performIntent(SetName(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.s5trip_settings_name)) }, singleLine = true)
            OutlinedTextField(state.surname, { performIntent(SetSurname(it)) }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(stringResource(R.string.s5trip_settings_surname)) }, singleLine = true)
            // Turning sound on sends SetSound(true), and the switch moves only when the new state
            // says so.
            SettingSwitch(R.string.s5trip_settings_sound, state.sound) { performIntent(SetSound(it)) }
            SettingSwitch(R.string.s5trip_settings_vibration, state.vibration) { performIntent(SetVibration(it)) }
            SettingSwitch(R.string.s5trip_settings_notifications, state.notifications) { performIntent(SetNotifications(it)) }
            SettingSwitch(R.string.s5trip_settings_dark_theme, state.darkTheme) { performIntent(SetDarkTheme(it)) }
            SettingSwitch(R.string.s5trip_settings_auto_location, state.autoLocation) { performIntent(SetAutoLocation(it)) }
            // While isSaveEnabled is false, the button is disabled and taps send nothing.
            // SaveSettings carries no data.
            Button({ performIntent(SaveSettings) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state.isSaveEnabled) {
                Text(stringResource(R.string.profile_profile_save))
            }
        }
    }

/**
 * Draws one row per switch: the label, given as a string resource id, and a Switch whose onChange
 * receives the new checked value.
 */
@Composable
private fun SettingSwitch(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight makes the label take the row's spare width, which pushes the switch to the
        // end.
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
