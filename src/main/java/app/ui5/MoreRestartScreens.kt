package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.alrinex.RentPropertyReference
import app.entry.EntryButtonClicked
import app.entry.EntryButtonState
import app.signup.CreateAccountIntent
import app.signup.CreateAccountState
import app.wheel.WheelState
import components.composeIn
import kz.taksiregion.client.R
import map.state.MapScreenState

// More screens whose restarts ComposeContentWrapper runs, in the form the restart calls them.

/** The map screen: the map content, with a reference to the state's class name as its rent property. */
fun MapScreen(state: MapScreenState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        app.ui4.MapContent(
            state,
            RentPropertyReference(0, 7, MapScreenState::class.java, state, "simpleName", "getSimpleName()Ljava/lang/String;"),
            performIntent,
        )
    }

/** The entry button: its label, a spinner while waiting; a press sends EntryButtonClicked. */
fun EntryButton(state: EntryButtonState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        Button(onClick = { performIntent(EntryButtonClicked) }, enabled = state.isEnabled && !state.isLoading, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (state.isLoading) CircularProgressIndicator() else Text(state.text)
        }
    }

/** The create-account dialog for the state's phone number: confirming or dismissing it is sent to performIntent. */
fun CreateAccountDialogScreen(state: CreateAccountState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        AlertDialog(
            onDismissRequest = { performIntent(CreateAccountIntent.Dismiss) },
            confirmButton = { TextButton(onClick = { performIntent(CreateAccountIntent.Confirm) }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = { performIntent(CreateAccountIntent.Dismiss) }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(state.phone) },
        )
    }

/** A wheel picker: a row per value, the picked one bold; a tap hands the index to performIntent. */
fun WheelScreen(state: WheelState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) {
        LazyColumn {
            itemsIndexed(state.items) { index, item ->
                Text(
                    item,
                    modifier = Modifier.fillMaxWidth().clickable { performIntent(index) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    fontWeight = if (index == state.selectedIndex) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
