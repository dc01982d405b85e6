package app.orderconfirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.confirmpayment.ConfirmPaymentViewModel
import app.state.BaseState
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import paymentstate.PaymentState
import theme.AppColors

/**
 * The payment confirmation stage: the order's pickup address and route, the price to pay (with
 * what it is for), and, while the confirmation loads or the payment is processed, a progress
 * indicator with the bank-confirmation text. The screen sends no intents of its own: the store's
 * interactor follows the order and moves on when the payment is confirmed or fails.
 */
@Composable
internal fun PaysScreenContent(viewModel: ConfirmPaymentViewModel, state: State<BaseState>) {
    val payment = state.value as PaymentState
    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.background()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        payment.summary.addressName?.let {
            Text(it, fontSize = 16.sp, fontFamily = FontFamilies.medium, color = AppColors.textPrimary())
        }
        payment.summary.routeText?.let {
            Text(it, fontSize = 14.sp, fontFamily = FontFamilies.primary, color = AppColors.textPrimary())
        }
        val price = payment.pricing.price
        Text("${price.amount} ${price.currency}".trim(), fontSize = 20.sp, fontFamily = FontFamilies.bold, color = AppColors.textPrimary())
        if (price.description.isNotEmpty()) {
            Text(price.description, fontSize = 14.sp, fontFamily = FontFamilies.primary, color = AppColors.textPrimary())
        }
        if (payment.isLoading || payment.isProcessing) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            Text(stringResource(R.string.end_trip_bank_confirm_waiting), fontSize = 14.sp, fontFamily = FontFamilies.primary)
        }
    }
}
