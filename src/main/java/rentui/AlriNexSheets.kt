package rentui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.app.location.Active
import app.app.location.Loading
import app.reducer.AlriNexState
import app.reducer.OpenRent
import app.reducer.OpenRentPrice
import app.reducer.OpenSupport
import app.reducer.Refresh
import app.state.BaseState
import kz.taksiregion.client.R

/**
 * The scooter rent screen's sheet: the rented scooter (its number, model and battery), the
 * rent's price and support links and its end (the rent-end sheet); a tap on the scooter asks for a refresh.
 */
@Composable
fun BoxScope.AlriNexBottomSheet(state: BaseState, performIntent: (Any?) -> Unit) {
    val rent = state as AlriNexState
    Column(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp)) {
        rent.selectedScooter?.scooter?.let { scooter ->
            TextButton(onClick = { performIntent(Refresh) }) {
                Text(text = "${scooter.displayedId} · ${scooter.modelName} · ${scooter.batteryPercent.toInt()}%")
            }
        }
        Row {
            TextButton(onClick = { performIntent(OpenRentPrice) }) { Text(text = stringResource(R.string.order_details_price)) }
            TextButton(onClick = { performIntent(OpenSupport) }) { Text(text = "?") }
            TextButton(onClick = { performIntent(OpenRent) }) { Text(text = stringResource(R.string.scooter_rent_end)) }
        }
    }
}

/**
 * The rent's pause/resume button: it pauses a running rent and resumes a paused one where the user
 * stands (LoadLocation); while the rent changes it shows progress instead.
 */
@Composable
fun BoxScope.StatusButton(state: BaseState, performIntent: (Any?) -> Unit) {
    val rent = state as AlriNexState
    val modifier = Modifier.align(Alignment.TopCenter).padding(16.dp)
    when (rent.activeRentState) {
        Loading -> CircularProgressIndicator(modifier = modifier)
        else -> Button(onClick = { performIntent(app.reducer.LoadLocation) }, modifier = modifier) {
            Text(text = stringResource(if (rent.activeRentState == Active) R.string.scooter_rent_pause else R.string.scooter_rent_resume))
        }
    }
}
