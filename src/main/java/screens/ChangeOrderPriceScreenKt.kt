/*
 * Draws the change-price form from ChangePriceState and turns input into intents: an edit that
 * parses sends PriceChanged with the number, and the button sends Confirm. The message, field and
 * button share one padded, full-width column. No local text state is kept, so the field always
 * shows state.newPrice as the view model last set it.
 */
package screens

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
import changeprice.ChangePriceIntent
import changeprice.ChangePriceState
import kz.taksiregion.client.R
import mvi.composeWith
import mvi.sendIntent
import theme.AppColors

/** Changing the order's price: the message, a field for the new price and the confirm button (off below the minimum). */
object ChangeOrderPriceScreenKt {
    @JvmStatic
    fun ChangeOrderPriceScreen(state: ChangePriceState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.order_change_price_message), color = AppColors.contentText())
            // Text that does not parse as an Int (empty, letters, too large) sends nothing. The
            // field then keeps showing the last accepted price, so clearing it does not empty it.
            // A leading minus, as in "-5", does parse.
            OutlinedTextField(
                value = state.newPrice.toString(),
                onValueChange = { text -> text.toIntOrNull()?.let { onIntent.sendIntent(ChangePriceIntent.PriceChanged(it)) } },
                modifier = Modifier.fillMaxWidth(),
            )
            // The button is enabled only while no save runs and the price is at least the minimum.
            // For example, with a minimum of 500, a price of 499 disables it and 500 enables it.
            Button(
                onClick = { onIntent.sendIntent(ChangePriceIntent.Confirm) },
                enabled = !state.saving && state.newPrice >= state.minimumPrice,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.order_change_price)) }
        }
    }
}
