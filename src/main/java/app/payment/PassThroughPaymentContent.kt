package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The pass-through payment sheet's content: one button, labelled [paymentLabel], that opens the
 * bank's confirmation page through [uriHandler] and sends [PaymentIntent.Confirm]; disabled while
 * the bank's confirmation is awaited. [bottomPadding] keeps it above the system bars.
 */
@Composable
fun PassThroughPaymentContent(
    bottomPadding: State<Dp>,
    state: PaymentState,
    intent: (PaymentIntent) -> Unit,
    statusBarHeight: State<Int>,
    paymentLabel: Int,
    uriHandler: UriHandler,
) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = bottomPadding.value + 16.dp)) {
        Button(
            onClick = {
                state.confirmationUrl?.let { uriHandler.openUri(it) }
                intent(PaymentIntent.Confirm)
            },
            enabled = !state.isWaitingBankConfirm && state.confirmationUrl != null,
            modifier = Modifier.fillMaxWidth().height(56.dp),
        ) {
            Text(stringResource(paymentLabel))
        }
    }
}
