/*
 * Lays out the haggle price editor in a column: the current cost formatted as money, a row with a
 * minus step, an editable amount and a plus step, then a full-width offer button. Each control
 * only sends a HaggleChangePriceIntent through onIntent; the numbers shown and which buttons are
 * enabled all come from the state, so nothing changes on screen until a new state is drawn.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hagglechange.HaggleChangePriceIntent
import hagglechange.HaggleChangePriceState
import kz.taksiregion.client.R
import mvi.composeWith
import mvi.sendIntent
import theme.AppColors

/** Changing the haggled price: the order's current cost, a field for the new price with steps down and up the haggle variants, and the offer button (off while a change can't be made). */
object HaggleChangePriceScreenKt {
    @JvmStatic
    fun HaggleChangePriceScreen(state: HaggleChangePriceState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // With no current cost, both this label and the field below show an empty string.
            Text(state.currentCost?.moneyFormat ?: "", color = AppColors.contentText())
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The steps go down and up the order's haggle variants.
                TextButton(onClick = { onIntent.sendIntent(HaggleChangePriceIntent.ReducePrice) }, enabled = state.canReducePrice) { Text("−") }
                OutlinedTextField(
                    value = state.currentCost?.amount ?: "",
                    onValueChange = { text -> text.toIntOrNull()?.let { onIntent.sendIntent(HaggleChangePriceIntent.PriceChanged(it)) } },
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { onIntent.sendIntent(HaggleChangePriceIntent.IncreasePrice) }, enabled = state.canIncreasePrice) { Text("+") }
            }
            // Enabled only when the state allows a change and none is in progress, so a tap while
            // an offer is being sent does nothing.
            Button(
                onClick = { onIntent.sendIntent(HaggleChangePriceIntent.Confirm) },
                enabled = state.changeEnabled && !state.isChangeInProgress,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.haggles_offer_price)) }
        }
    }
}
