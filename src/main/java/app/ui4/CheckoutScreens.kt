/*
 * Builds the checkout confirmation layout in Compose and a payment and price row. ConfirmBar reads
 * a LocationModel and sends user actions back as ConfirmIntent values through its intent callback;
 * one-off ScreenEffect values are passed to their own show method with the current context. The
 * bottom area's height follows two inset flows from ScreenInsets and animates as they change.
 * BasicRows turns an OrderProcessingCost and a PaymentType into texts held in local state, filled
 * in by effects keyed on those inputs, and widens its price column once any price text overflows.
 * A separate helper decides from an HTTP method name whether a request body is allowed.
 */
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import order.OrderProcessingCost
import kz.taksiregion.client.R
import location.ConfirmIntent
import location.LocationModel
import screen.ScreenEffect
import screen.ScreenInsets
import service.CargoService
import service.ServiceType
import service.TaxiService
import theme.AppColors
import theme.AppFonts
import theme.ConfirmButtonStyle

object CheckoutScreens {
    /**
     * Lays the price block and trip details above a bottom box that holds either the confirm
     * button or a bank-confirmation waiting view. Both areas are lifted by the same animated sheet
     * height, so they move together when the inset flows change.
     */
    @JvmStatic
    @Composable
    fun ConfirmBar(
        state: LocationModel,
        effect: wi0.y0_2<ScreenEffect>,
        intent: (ConfirmIntent) -> Unit
    ) {
        // The empty handler takes every system back press while this bar is composed, so back does
        // nothing here.
        BackHandler { }
        val context = LocalContext.current
        // The lambda shows each effect the collector hands it, using the context captured above.
        ToastEffectCollector(effect) { screenEffect -> screenEffect.show(context) }
        val keyboardController = LocalSoftwareKeyboardController.current

        val collapseCarHeight by ScreenInsets.collapseCarHeight.collectAsState()
        val collapseDistanceHeight by ScreenInsets.collapseDistanceHeight.collectAsState()
        // The inset flows are in pixels and are converted to dp with the current density. For
        // example, 200 px at density 2 gives 100 dp.
        val collapseCarHeightDp = with(LocalDensity.current) { collapseCarHeight.toDp() }
        val collapseDistanceHeightDp = with(LocalDensity.current) { collapseDistanceHeight.toDp() }
        // Without a car block the sheet also covers the distance block
        val sheetHeight = remember(collapseCarHeight, collapseDistanceHeight) {
            // Example at density 2: a car height of 0 px and a distance height of 120 px give 0 dp
            // + 60 dp = 60 dp. A car height of 200 px gives 100 dp, and the distance block is left
            // out. The remember is keyed on the pixel values, which change whenever the dp values
            // do.
            if (collapseCarHeight <= 0) collapseCarHeightDp + collapseDistanceHeightDp else collapseCarHeightDp
        }
        val animatedSheetHeight by animateDpAsState(targetValue = sheetHeight)

        // Both branches of the bottom box use this one text id, so the waiting view and the button
        // never disagree about the label.
        val confirmText = remember(state.isAwaitingBankConfirmation) {
            if (state.isAwaitingBankConfirmation) R.string.end_trip_bank_confirm_waiting else R.string.confirm
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The bottom padding is the animated sheet height plus a further 64 dp. This keeps the
            // price block and details clear of the bottom box, whose own bottom padding is that
            // same animated height.
            Column(
                modifier = Modifier
                    .padding(bottom = animatedSheetHeight + 64.dp)
                    .fillMaxSize()
            ) {
                // The weighted spacer takes the free height, pushing the price block and details
                // down against the bottom padding.
                Spacer(modifier = Modifier.weight(1f))
                EndTripPriceBlock(state = state.tripInfo, pushEvent = { intent(ConfirmIntent.TripInfoClicked) })
                Surface(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                    color = Color.White
                ) {
                    TripDetailsContent(state = state, pushEvent = intent, collapseCarHeight = collapseCarHeight)
                }
            }

            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppColors.surfaceBackground())
                    .padding(bottom = animatedSheetHeight)
            ) {
                // While bank confirmation is pending, the confirm button is not composed at all,
                // so ConfirmOrderButton cannot send a second confirmation from here.
                if (state.isAwaitingBankConfirmation) {
                    BankConfirmWaiting {
                        Text(text = stringResource(confirmText))
                    }
                } else {
                    // ConfirmOrderButton is composed with ConfirmButtonStyle.providedValue
                    // supplied through a composition local.
                    CompositionLocalProvider(d2.i5_2.a provides ConfirmButtonStyle.providedValue) {
                        ConfirmOrderButton(
                            state = state,
                            keyboardController = keyboardController,
                            pushEvent = intent,
                            textRes = confirmText
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows one clickable row: the payment name and a service-dependent price label on the left,
     * and the payment icon with the cost on the right. When bonuses lower the amount, it shows the
     * reduced cost above the regular cost, which is struck through.
     */
    @JvmStatic
    @Composable
    fun BasicRows(
        processingCost: OrderProcessingCost,
        paymentType: PaymentType,
        paymentMethodClick: () -> Unit,
        serviceType: ServiceType?
    ) {
        val context = LocalContext.current
        // This is the view's measured width in pixels. It is passed to fractionWidth together with
        // a column weight.
        val screenWidth = LocalView.current.measuredWidth

        // The price and label weights start at 0.4 and 0.6. Any price text that overflows swaps
        // them to 0.6 and 0.4. They are remembered without keys, so once swapped they stay swapped
        // for as long as this row stays in composition, even if the cost changes.
        val priceWeight = remember { mutableFloatStateOf(0.4f) }
        val labelWeight = remember { mutableFloatStateOf(0.6f) }

        var costText by remember { mutableStateOf(processingCost.moneyFormat) }
        // Example: an amount of 1000 with amountConsBonuses of 800 shows the final cost. A value
        // of 1000, or null, shows only the regular cost.
        val showFinalCost by remember(processingCost) {
            val finalCost = processingCost.amountConsBonuses
            mutableStateOf(finalCost != null && finalCost != processingCost.amount)
        }
        var finalCostText by remember(processingCost) { mutableStateOf(processingCost.amountConsBonusesMoneyFormat) }

        // The effect reruns only when the cost type or cost text changes. It fills in the texts after the
        // frame in which a new processingCost first appears.
        LaunchedEffect(key1 = processingCost.costType, key2 = processingCost.moneyFormat) {
            costText = processingCost.moneyFormat
            finalCostText = processingCost.amountConsBonusesMoneyFormat
        }

        // These fields hold an empty name, the cash icon and the default tint until the
        // paymentType effect below first runs. They are refilled whenever paymentType changes.
        var paymentName by remember { mutableStateOf("") }
        var paymentIcon by remember { mutableIntStateOf(R.drawable.ic_cash) }
        var paymentIconTint by remember { mutableStateOf<Color?>(AppColors.iconDefault()) }

        LaunchedEffect(key1 = paymentType) {
            paymentName = paymentType.title(context)
            paymentIcon = paymentType.iconRes
            paymentIconTint = paymentType.iconTint
        }

        // The padding comes before the clip, so the rounded clip applies to the inner area. The
        // background added after it is drawn with rounded corners.
        val rowModifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp))

        // The whole row calls paymentMethodClick, with no press indication. Its height stays
        // between 48 and 96 dp.
        Row(
            modifier = rowModifier
                .background(AppColors.surfaceBackground())
                .heightIn(min = 48.dp, max = 96.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { paymentMethodClick() }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .width(fractionWidth(screenWidth, labelWeight.floatValue))
                    .padding(start = 16.dp, top = 14.dp, bottom = 14.dp)
            ) {
                StyledText(
                    text = paymentName,
                    color = AppColors.textPrimary(),
                    style = TextStyle(
                        color = AppColors.textPrimary(),
                        fontSize = 16.sp,
                        fontFamily = AppFonts.medium,
                        lineHeight = 20.sp
                    ),
                    maxLines = 2
                )

                // Only CargoService gets the cargo label. TaxiService, any other type and null all
                // get the order price label.
                val title = when (serviceType) {
                    is TaxiService -> stringResource(R.string.order_details_price)
                    is CargoService -> stringResource(R.string.cargo_cost)
                    else -> stringResource(R.string.order_details_price)
                }
                StyledText(
                    text = title,
                    color = AppColors.textSecondary(),
                    style = TextStyle(
                        color = AppColors.textSecondary(),
                        fontSize = 16.sp,
                        fontFamily = AppFonts.regular,
                        lineHeight = 16.sp
                    ),
                    maxLines = 1
                )
            }

            Row(
                modifier = Modifier
                    .width(fractionWidth(screenWidth, priceWeight.floatValue))
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null tint means no colour filter is applied, and the icon draws in its own
                // colours.
                Image(
                    painter = painterResource(id = paymentIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = paymentIconTint?.let { ColorFilter.tint(it) }
                )
                Spacer(modifier = Modifier.width(8.dp))

                Column(horizontalAlignment = Alignment.End) {
                    // The final cost takes the regular cost's place on the top line. A null
                    // finalCostText shows as an empty line.
                    if (showFinalCost) {
                        Text(
                            text = finalCostText ?: "",
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            onTextLayout = { layoutResult ->
                                if (layoutResult.hasVisualOverflow) {
                                    // Setting the state from the layout callback triggers
                                    // recomposition with a wider price column. The same swap is
                                    // repeated in all three price texts, so overflow in any one of
                                    // them widens the column.
                                    priceWeight.floatValue = 0.6f
                                    labelWeight.floatValue = 0.4f
                                }
                            },
                            style = TextStyle(
                                color = AppColors.textPrimary(),
                                fontSize = 16.sp,
                                fontFamily = AppFonts.medium
                            )
                        )
                    } else {
                        Text(
                            text = costText,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            onTextLayout = { layoutResult ->
                                if (layoutResult.hasVisualOverflow) {
                                    priceWeight.floatValue = 0.6f
                                    labelWeight.floatValue = 0.4f
                                }
                            },
                            style = TextStyle(
                                color = AppColors.textPrimary(),
                                fontSize = 16.sp,
                                fontFamily = AppFonts.medium,
                                lineHeight = 24.sp
                            )
                        )
                    }

                    // The regular cost is shown struck through under the final cost
                    if (showFinalCost) {
                        Text(
                            text = costText,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            onTextLayout = { layoutResult ->
                                if (layoutResult.hasVisualOverflow) {
                                    priceWeight.floatValue = 0.6f
                                    labelWeight.floatValue = 0.4f
                                }
                            },
                            style = TextStyle(
                                color = AppColors.textSecondary(),
                                fontSize = 14.sp,
                                fontFamily = AppFonts.regular,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns false only for the exact strings "GET" and "HEAD". The comparison is case-sensitive,
     * so "get" or "Head" return true, as does every other method name.
     */
    @JvmStatic
    fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"
}
