@file:JvmName("AppUpdateContent")

package app.ui4

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.dialog.state.AppUpdateIntent
import app.dialog.state.DialogState
import app.update.mode.UpdateMode
import kz.taksiregion.client.R

/**
 * The app-update dialog. An optional update offers Update and Skip and can be left by back or an
 * outside tap (both count as Skip); a forced update offers Update only and cannot be left. Update
 * opens the app's store page, as the map's update dialog does.
 */
@Composable
fun showMapAppUpdate(state: DialogState, performIntent: (AppUpdateIntent) -> Unit) {
    val optional = state.dialogType == UpdateMode.OPTIONAL
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { if (optional) performIntent(AppUpdateIntent.Skip) },
        title = { Text(stringResource(R.string.map_app_update_title)) },
        text = { Text(stringResource(R.string.map_app_update_subtitle)) },
        confirmButton = {
            TextButton(onClick = { openAppUpdatePage(context) }) {
                Text(stringResource(R.string.map_app_update_action_update))
            }
        },
        dismissButton = if (optional) {
            {
                TextButton(onClick = { performIntent(AppUpdateIntent.Skip) }) {
                    Text(stringResource(R.string.map_app_update_action_skip))
                }
            }
        } else {
            null
        },
        properties = DialogProperties(dismissOnBackPress = optional, dismissOnClickOutside = optional),
    )
}
