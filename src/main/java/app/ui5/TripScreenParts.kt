package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.DialogAction
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.CheckoutScreens
import kz.taksiregion.client.R
import order.OrderInfo
import order.OrderProcessingCost
import order2.OrderState
import scooter.booking.State as TripState

/**
 * The active order's confirm bar: the payment row (the order's payment method and its cost as the
 * server formats it) and the order's comment; a tap on the row hands on to [onAction].
 */
@Composable
fun CheckoutScreens.ConfirmBar(
    processingCost: OrderProcessingCost,
    selectedPayment: Any,
    onAction: () -> Unit,
    comment: String,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val paymentType = when (selectedPayment) {
            app.history.CashPayment -> app.ui4.PaymentType.Cash
            is order.PaymentCard -> app.ui4.PaymentType.Card(stringResource(R.string.end_trip_from_card))
            else -> app.ui4.PaymentType.Account
        }
        CheckoutScreens.BasicRows(processingCost, paymentType, onAction, null)
        if (comment.isNotBlank()) {
            Text(
                text = comment,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp),
                color = Color(AppTheme.textSecondary().toULong()),
                fontSize = 14.sp,
                fontFamily = FontFamilies.regular,
            )
        }
    }
}

/**
 * The active order's "offer a price" action, drawn in the action row by its own content: enabled while
 * the order is searched and its cost has haggle variants.
 */
@Composable
fun OrderOptionContent(state: OrderState, performIntent: (Intent) -> Unit, orderInfo: OrderInfo) {
    val variants = orderInfo.processingCost?.haggleVariants
    val enabled = !variants.isNullOrEmpty() && orderInfo.preorderTime.isNullOrBlank()
    Column(
        modifier = Modifier
            .padding(8.dp)
            .clickable(enabled = enabled) { performIntent(TripIntent.PriceOfferClicked) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.ic_sign_plus_minus), contentDescription = null)
        Text(
            text = stringResource(R.string.order_price_offer_button),
            color = Color((if (enabled) AppTheme.textPrimary() else AppTheme.textSecondary()).toULong()),
            fontSize = 12.sp,
            fontFamily = FontFamilies.regular,
        )
    }
}

/**
 * The buttons over the scooter reservation screen: cancel the booking while it lasts; once it has
 * ended, agree (sent through [DialogAction]'s first form, which sends NothingToCancel while it lasts).
 */
@Composable
fun ReservationOverlay(state: TripState, performIntent: (Intent) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val handler = performIntent as (Any?) -> Any?
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Bottom,
    ) {
        if (!state.bookingCanceled) {
            TextButton(
                onClick = { DialogAction(handler, state).invoke() },
                modifier = Modifier.fillMaxWidth().height(48.dp),
            ) {
                Text(stringResource(R.string.cancel), color = Color(AppTheme.textPrimary().toULong()))
            }
        }
        Button(
            onClick = { DialogAction(state, handler).invoke() },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppTheme.primaryColor().toULong())),
        ) {
            Text(stringResource(R.string.understand))
        }
    }
}
