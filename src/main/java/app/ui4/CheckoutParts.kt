package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import location.ConfirmIntent
import location.LocationModel
import order.OrderProcessingCost
import theme.AppColors
import theme.AppFonts

/** Runs [onEffect] for each effect the screen emits while it is shown. */
@Composable
fun <T> ToastEffectCollector(effects: Flow<T>, onEffect: (T) -> Unit) {
    LaunchedEffect(effects) {
        effects.collect { onEffect(it) }
    }
}

/** [fraction] of a width given in pixels, in dp. */
@Composable
fun fractionWidth(widthPx: Int, fraction: Float): Dp = with(LocalDensity.current) { (widthPx * fraction).toDp() }

/** A text in [style] drawn in [color], cut with an ellipsis after [maxLines] lines. */
@Composable
fun StyledText(text: String, color: Color, style: TextStyle, maxLines: Int, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = color, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** The trip's price in large type; a tap asks for the cost details. */
@Composable
fun EndTripPriceBlock(state: OrderProcessingCost, pushEvent: () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable { pushEvent() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = state.amountConsBonusesMoneyFormat ?: state.moneyFormat,
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.textPrimary(),
            fontSize = 32.sp,
            fontFamily = AppFonts.title,
            maxLines = 1,
        )
    }
}

/** The trip's payment row and price label inside the confirm bar's sheet. */
@Composable
fun TripDetailsContent(state: LocationModel, pushEvent: (ConfirmIntent) -> Unit, collapseCarHeight: Int) {
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        CheckoutScreens.BasicRows(
            processingCost = state.tripInfo,
            paymentType = state.paymentType,
            paymentMethodClick = { pushEvent(ConfirmIntent.PaymentMethodClicked) },
            serviceType = state.serviceType,
        )
    }
}

/** The confirm bar's place while the bank confirms the payment: [content] (the waiting text), centred. */
@Composable
fun BankConfirmWaiting(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The confirm button: hides the keyboard and sends [ConfirmIntent.ConfirmClicked]. */
@Composable
fun ConfirmOrderButton(state: LocationModel, keyboardController: SoftwareKeyboardController?, pushEvent: (ConfirmIntent) -> Unit, textRes: Int) {
    Button(
        onClick = {
            keyboardController?.hide()
            pushEvent(ConfirmIntent.ConfirmClicked)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp),
        enabled = !state.isAwaitingBankConfirmation,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent()),
    ) {
        Text(text = stringResource(textRes))
    }
}
