package app.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mainstate.ScreenModel
import mainstate.SelectOption

/**
 * List contents of the payment sheets (R8 lambda group over LazyListScope). Kind 2 is the payment section's method list:
 * one row per payment option, the chosen one marked, a tap picking that option; then the business account row.
 */
class ListHandler(
    private val state: Any?,
    private val performIntent: (Any) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            2 -> {
                scope.items((state as ScreenModel).paymentOptions, key = { it.id ?: it.type.toString() }) { option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { performIntent(SelectOption(option)) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(option.title ?: if (option.type == paymentitems.Cash) androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.end_trip_cash) else "")
                        RadioButton(selected = option.isSelected, onClick = { performIntent(SelectOption(option)) })
                    }
                }
                // Under the methods, the row that connects a business account (ConnectBusinessAccount).
                scope.item { app.ui5.PaymentOptionItem(payments.PaymentOption("business", payments.BusinessAccountPayment), true, performIntent, false, androidx.compose.runtime.currentComposer, 0, 0) }
            }
            else -> throw IllegalArgumentException("list kind $kind")
        }
    }
}
