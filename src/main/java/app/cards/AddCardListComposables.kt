package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.events3.BaseViewModel
import app.model3.PaymentMethod
import app.model3.PaymentMethodBase
import app.selectdate.state.SelectDateViewModelHolder
import kz.taksiregion.client.R
import mvi.composeWith

/** The add-card list screen's content: a spinner while loading, else a row per payment method (its name: a card's masked number) the add-card row and the family account row; a tap hands the item (or [paymentitems.AddCard], [paymentintent.OpenFamilyAccount]) to the view model. */
object AddCardListComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            val viewModel = remember(holder) {
                holder.value as? BaseViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state by viewModel.state.collectAsState()
            val list = state as SelectDateViewModelHolder
            if (list.isLoading) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else {
                LazyColumn {
                    items(list.items) { item ->
                        val method = item as PaymentMethodBase
                        val label = method.name ?: stringResource(if (method.kind == PaymentMethod.CASH) R.string.payment_cash else R.string.map_card)
                        Text(label, Modifier.fillMaxWidth().clickable { viewModel.performIntent(item) }.padding(16.dp))
                    }
                    item {
                        Text(stringResource(R.string.payment_add_card), Modifier.fillMaxWidth().clickable { viewModel.performIntent(paymentitems.AddCard) }.padding(16.dp))
                    }
                    item {
                        Text(stringResource(R.string.payment_family_account), Modifier.fillMaxWidth().clickable { viewModel.performIntent(paymentintent.OpenFamilyAccount) }.padding(16.dp))
                    }
                }
            }
        }
    }
}
