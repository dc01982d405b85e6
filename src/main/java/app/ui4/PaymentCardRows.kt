package app.ui4

import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model3.PaymentMethod
import app.model3.PaymentMethodBase
import app.model3.PaymentMethodSharedModel
import cardcontent.PaymentContent
import cardcontent.PaymentContentUpdate
import cards.DeleteCardClicked
import cards.ScreenModel
import components.paymentActionRows
import kz.taksiregion.client.R

/**
 * The saved cards screen's list (cardcontent.PaymentContent, and PaymentContentUpdate while it loads
 * again): a row per payment method (its name: a card's masked number; the client's current method
 * selected), a tap hands the method to [performIntent]; a card's delete icon asks for its deletion ([DeleteCardClicked]); then the
 * add-card and family account rows.
 */
@Composable
fun renderPaymentContent(state: ScreenModel, performIntent: (Any) -> Unit, listState: LazyListState) {
    val methods = when (val content = state.content) {
        is PaymentContent -> content.items
        is PaymentContentUpdate -> content.items
        else -> emptyList()
    }
    LazyColumn(state = listState) {
        items(methods) { item ->
            val method = item as PaymentMethodBase
            val label = method.name ?: stringResource(if (method.kind == PaymentMethod.CASH) R.string.payment_cash else R.string.map_card)
            Row(verticalAlignment = Alignment.CenterVertically) {
                val selected = (method as? PaymentMethodSharedModel)?.isSelected == true
                Text(label, Modifier.weight(1f).selectable(selected) { performIntent(method) }.padding(16.dp))
                val id = method.id
                if (method.kind == PaymentMethod.CARD && id != null) {
                    IconButton(onClick = { performIntent(DeleteCardClicked(id)) }) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.payment_delete_card_confirm))
                    }
                }
            }
        }
        paymentActionRows(performIntent)
    }
}
