package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import paymentintent.SelectPayment
import payments.CashPayment
import payments.PaymentOption

/** The payment-type sheet's state: the ways to pay offered, and whether the picked one can be confirmed. */
data class PaymentModel(
    val paymentOptions: List<PaymentOption> = emptyList(),
    val isButtonEnabled: Boolean = false,
)

/**
 * The payment-type sheet's rows: each way to pay by its label (cash when it has none), the picked
 * one in bold; a tap sends [SelectPayment] for it.
 */
fun LazyListScope.paymentTypeItems(state: PaymentModel, performIntent: (Any) -> Unit) {
    items(state.paymentOptions, key = { it.id }) { option ->
        Text(
            text = option.label ?: if (option.method == CashPayment) stringResource(R.string.end_trip_cash) else option.id,
            fontWeight = if (option.isSelected) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { performIntent(SelectPayment(option)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
