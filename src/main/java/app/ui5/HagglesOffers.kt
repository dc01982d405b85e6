/*
 * Draws the haggling step of an order: a scrolling list of the drivers' offers and a separate
 * cancel-order button. Both composables keep no state of their own. The list reads its offers from
 * SelectOfferState and redraws when that state changes. Every tap becomes a SelectOfferIntent sent
 * through performIntent: Accept or Reject carrying the tapped offer, or CancelOrder.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import selectoffer.SelectOfferIntent
import selectoffer.SelectOfferState
import theme.AppColors

/** The drivers' offers while haggling: each driver, car, price and arrival, with accept and reject. */
@Composable
fun HagglesOffers(state: SelectOfferState, performIntent: (SelectOfferIntent) -> Unit) {
    // The 56 dp top and 72 dp bottom padding keep the first and last offers clear of whatever the
    // screen lays over the list's ends.
    LazyColumn(Modifier.fillMaxWidth().padding(top = 56.dp, bottom = 72.dp)) {
        // Keying rows by offer id keeps each row tied to its offer as offers arrive or drop out,
        // so ids must be unique within the list or LazyColumn throws.
        items(state.offers, key = { it.id }) { offer ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("${offer.driverName}, ${offer.car}", color = AppColors.textPrimary())
                // Price and arrival minutes are shown as they stand, joined by a middle dot; for
                // example, 1200 and 5 give "1200 · 5".
                Text("${offer.price} · ${offer.arrivalMinutes}", color = AppColors.contentText())
                Row {
                    // Accept and Reject carry the whole offer, so the handler does not look it up
                    // again by id.
                    Button(onClick = { performIntent(SelectOfferIntent.Accept(offer)) }) { Text(stringResource(R.string.accept_offer)) }
                    TextButton(onClick = { performIntent(SelectOfferIntent.Reject(offer)) }) { Text(stringResource(R.string.reject_offer)) }
                }
            }
        }
    }
}

/** The select-driver screen's bottom button: cancel the order. */
@Composable
fun SelectDriverCancelButton(performIntent: (SelectOfferIntent) -> Unit) {
    // Cancelling concerns the order rather than any one offer, so this intent carries nothing.
    TextButton(onClick = { performIntent(SelectOfferIntent.CancelOrder) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.order_button_cancel_order), color = AppColors.accent())
    }
}
