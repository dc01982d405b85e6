/*
 * Renders the active order, the end-of-trip payment dialog and the scooter reservation screen as
 * stateless composables that draw only what the given state holds. User actions are never handled
 * here: each button or dialog callback wraps a TripIntent value and passes it to the caller's
 * performIntent. The order screen runs top to bottom through vehicle info, driver card, an
 * optional confirm bar, a divider, action buttons and the route addresses. The payment dialog maps
 * the event kind to a title, a message and a button label. In the ConfirmPayment case it also
 * starts a countdown that keeps its own remembered value.
 */
package app.ui5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address2.SingleButtonDialog
import order.ActionButtonConfig
import order.OrderInfo
import app.payment.event.CashReasonFailedFromAccount
import app.payment.event.CashReasonFailedFromCard
import app.payment.event.CashReasonInternet
import app.payment.event.CashReasonInternetClose
import app.payment.confirm.ConfirmPayment
import app.payment.event.PayWithCash
import app.payment.event.PaymentChangedState
import app.payment.event.PaymentFailed
import app.payment.event.PaymentFailedFromContractor
import app.pipeline2.ContentLocals
import app.pipeline2.Controls
import app.pipeline2.Dividers
import app.refresh.PeriodicRefresher
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.calendar.CalendarUtils
import app.ui4.PointInfoSection
import androidx.compose.foundation.verticalScroll
import theme.AppRipple
import scooter.booking.State as TripState
import app.ui4.BonusHistoryUtils
import app.ui4.stripNonNumeric
import app.ui4.BookingScreens
import app.ui4.CheckoutScreens
import app.ui4.CountryRadioItem
import app.ui4.OptionsBlock
import app.ui4.DriverInfoCard
import kotlinx.collections.immutable.persistentListOf
import kz.taksiregion.client.R
import order2.OrderState
import java.util.Locale

/**
 * Active order screen, end-of-trip payment dialog and scooter reservation screen.
 */

object TripScreens {
    /**
     * Every section sits in one vertically scrolling column driven by the caller's scrollState, so
     * the caller keeps the scroll position across recompositions.
     */
    @Composable
    fun OrderScreen(
        state: OrderState,
        scrollState: ScrollState,
        performIntent: (Intent) -> Unit,
    ) {
        val orderInfo: OrderInfo = state.orderInfo
        val driverInfo = orderInfo.driverInfo
        // Returning before the Column means an order without a driver emits no layout at all, not
        // even the bottom spacer or the action buttons.
        if (driverInfo == null) {
            return
        }

        Column(
            modifier = Modifier.fillMaxSize()
                .padding(bottom = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vehicle and driver info
            val contentPadding = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp
                )

            // Only the vehicle info gets contentPadding; the driver card below is called without a
            // modifier.
            BookingScreens.VehicleInfo(
                contentPadding,
                driverInfo.regNum,
                driverInfo.vehicleName,
                driverInfo.color
            )
            DriverInfoCard(driverInfo)

            // Confirm bar (cost + payment + comment)
            val processingCost = orderInfo.processingCost
            // The confirm bar needs both a processing cost and a selected payment. The same
            // two-part check later sets the divider's top padding, so the 16.dp gap appears only
            // when the bar is absent.
            val selectedPayment = orderInfo.selectedPayment
            if (processingCost != null && selectedPayment != null) {
                CheckoutScreens.ConfirmBar(
                    processingCost = processingCost,
                    selectedPayment = selectedPayment,
                    onAction = { performIntent(TripIntent.ConfirmOrderClicked) },
                    comment = orderInfo.comment
                )
            }

            // The top gap is only needed when there is no cost section above
            Dividers.Divider(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = if (processingCost != null && selectedPayment != null) 0.dp else 16.dp
                    )
                    .fillMaxWidth()
                    .height(1.dp),
                color = AppTheme.dividerColor()
            )

            // These strings are read outside remember because stringResource is composable and
            // cannot run inside remember's calculation lambda.
            val cancelOrderText = stringResource(R.string.map_string_cancel_order)
            val shareRouteText = stringResource(R.string.map_order_options_share_route)
            val orderAnotherText = stringResource(R.string.map_order_options_order_another)

            // The list is keyed on state alone. The captured strings, orderInfo and performIntent
            // therefore come from the composition in which state last compared unequal.
            val actions = remember(state) {
                // The entries keep a fixed order. Cancel and the custom option item are always
                // visible. Share route shows only when moneyTransferPhone holds non-blank text.
                // Order another hides once isOrderAmountLimitReached is true.
                persistentListOf(
                    ActionButtonConfig(
                        title = cancelOrderText,
                        resourceId = R.drawable.ic_close,
                        onClick = { performIntent(TripIntent.CancelOrderClicked) },
                        isVisible = true
                    ),
                    // Item drawn by its own content instead of a label and an icon
                    ActionButtonConfig(
                        isVisible = true,
                        customComposable = { OrderOptionContent(state, performIntent, orderInfo) }
                    ),
                    ActionButtonConfig(
                        title = shareRouteText,
                        resourceId = R.drawable.ic_share_route,
                        onClick = { performIntent(TripIntent.ShareRouteClicked(state.orderInfo)) },
                        isVisible = !orderInfo.moneyTransferPhone.isNullOrBlank()
                    ),
                    ActionButtonConfig(
                        title = BonusHistoryUtils.spacesToNewlines(orderAnotherText),
                        resourceId = R.drawable.ic_add,
                        onClick = { performIntent(TripIntent.OrderAnotherClicked) },
                        isVisible = !state.isOrderAmountLimitReached
                    )
                )
            }
            // Hidden entries are passed along with the visible ones, each carrying its isVisible
            // flag.
            OptionsBlock.ActionButtons(actions)

            // Route addresses section
            @Suppress("UNCHECKED_CAST") PointInfoSection(
                Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 8.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                10.dp,
                0.dp,
                orderInfo,
                state.maxAddressAmount > orderInfo.addresses.size - 1,
                performIntent as (Any?) -> Any?,
                0.dp
            )

            // Bottom spacer
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * Each known payment event kind picks its own title, message and button label. The dialog's
     * single button sends PaymentDialogConfirmed, while its clickAction sends
     * PaymentDialogDismissed.
     */
    @Composable
    fun PaymentChangedDialog(
        state: PaymentChangedState,
        performIntent: (Intent) -> Unit,
    ) {
        // These are declared without values, so the compiler requires every branch of the when
        // below, including else, to assign all three before showDialog reads them.
        val title: String?
        val message: String?
        val dismissLabel: String

        // Only the exact kinds listed get text. Any other kind falls through to else, which gives
        // null title and message with the "understand" label.
        when (state.eventKind) {
            is CashReasonFailedFromCard -> {
                // The three cash-fallback reasons share one title and differ only in message; all
                // of them use the "understand" label.
                title = stringResource(R.string.end_trip_payment_changed_to_cash_title)
                message = stringResource(R.string.end_trip_payment_changed_to_cash_reason_failed_from_card_message)
                dismissLabel = stringResource(R.string.understand)
            }
            is CashReasonFailedFromAccount -> {
                title = stringResource(R.string.end_trip_payment_changed_to_cash_title)
                message = stringResource(R.string.end_trip_payment_changed_to_cash_reason_failed_from_account_message)
                dismissLabel = stringResource(R.string.understand)
            }
            is CashReasonInternet -> {
                title = stringResource(R.string.end_trip_payment_changed_to_cash_title)
                message = stringResource(R.string.end_trip_payment_changed_to_cash_reason_internet_message)
                dismissLabel = stringResource(R.string.understand)
            }
            is PayWithCash -> {
                title = stringResource(R.string.end_trip_pay_with_cash_title)
                message = stringResource(R.string.end_trip_pay_with_cash_message)
                dismissLabel = stringResource(R.string.understand)
            }
            is PaymentFailed -> {
                // The two failure kinds share a title but use different messages, and both close
                // with the "close" label.
                title = stringResource(R.string.end_trip_payment_failed_title)
                message = stringResource(R.string.end_trip_payment_failed_message)
                dismissLabel = stringResource(R.string.close)
            }
            is PaymentFailedFromContractor -> {
                title = stringResource(R.string.end_trip_payment_failed_title)
                message = stringResource(R.string.end_trip_payment_changed_to_cash_reason_failed_from_contractor_message)
                dismissLabel = stringResource(R.string.close)
            }
            is ConfirmPayment -> {
                // The value starts at -1 and stays there until PeriodicRefresher writes to it, so
                // the first frame formats -1 into the message. It survives recompositions only
                // while this branch stays in composition.
                val remainingSeconds = remember { mutableIntStateOf(-1) }
                // Keyed on null, the effect starts once when the ConfirmPayment branch enters
                // composition and is cancelled when it leaves. A later ConfirmPayment state does
                // not restart it, so the refresher keeps the state it captured at launch.
                LaunchedEffect(null) {
                    @Suppress("UNCHECKED_CAST")
                    PeriodicRefresher(remainingSeconds as androidx.compose.runtime.MutableState<Any?>, state).refresh()
                }
                title = stringResource(R.string.end_trip_confirm_payment_title)
                // Reading remainingSeconds.value here subscribes this composable to the value, so
                // each write by the refresher recomposes the dialog with the new number.
                message = stringResource(R.string.end_trip_confirm_payment_message, remainingSeconds.value)
                dismissLabel = stringResource(R.string.understand)
            }
            is CashReasonInternetClose -> {
                // This uses the same title and message as CashReasonInternet and differs only by
                // the "close" button label.
                title = stringResource(R.string.end_trip_payment_changed_to_cash_title)
                message = stringResource(R.string.end_trip_payment_changed_to_cash_reason_internet_message)
                dismissLabel = stringResource(R.string.close)
            }
            else -> {
                // Null title and message go to showDialog unchanged, and the dialog keeps the
                // "understand" label.
                title = null
                message = null
                dismissLabel = stringResource(R.string.understand)
            }
        }

        // Both lambdas are created anew on each recomposition and do nothing until the dialog
        // calls them.
        val onDismiss = { performIntent(TripIntent.PaymentDialogDismissed) }
        val onConfirm = { performIntent(TripIntent.PaymentDialogConfirmed) }

        // The confirm callback rides inside SingleButtonDialog next to its label, while the
        // dismiss callback goes separately as clickAction.
        showDialog(
            title = title,
            subtitle = message,
            clickAction = onDismiss,
            dialogStyle = SingleButtonDialog(dismissLabel, onConfirm)
        )
    }

    /**
     * Scooter reservation screen.
     * Shows a countdown while the booking is active, or a notice once it has ended.
     */
    @JvmStatic
    @Composable
    fun ReservationScreen(
        state: TripState,
        performIntent: (Intent) -> Unit,
    ) {
        // Children of the Box stack in call order, so the overlay emitted after the column is
        // drawn above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(
                    color = AppTheme.backgroundColor(),
                    shape = RectangleShape
                )
        ) {
            Column(
                modifier = Modifier.fillMaxSize().align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // bookingCanceled alone picks the view. The ended notice shows the booked
                // scooter's displayedId with non-numeric characters removed. A missing scooter or
                // id becomes an empty string through orEmpty.
                if (!state.bookingCanceled) {
                    // Active countdown view
                    CountdownText(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 145.dp),
                        state = state
                    )
                    // Both branches put the same 28.dp spacer and a 16.sp regular-font line under
                    // their headline, so only the top block differs.
                    Spacer(Modifier.size(28.dp))
                    Controls.Text(
                        text = "Когда время закончится, его сможет забрать кто-то другой",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppTheme.primaryTextColor(),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regularFont,
                    )
                } else {
                    // Booking ended view
                    Controls.Text(
                        text = "Бронь для самоката ${state.bookedScooter?.displayedId?.stripNonNumeric().orEmpty()} закончилась",
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 145.dp),
                        color = AppTheme.primaryTextColor(),
                        fontSize = 23.sp,
                        fontFamily = FontFamilies.mediumFont,
                        lineHeight = 25.sp,
                    )
                    // This mirrors the spacer in the countdown branch so both headlines and
                    // follow-up lines line up at the same offsets.
                    Spacer(Modifier.size(28.dp))
                    Controls.Text(
                        text = "Теперь самокат доступен для аренды другими пользователями",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppTheme.primaryTextColor(),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regularFont,
                    )
                }
            }

            // Overlay content drawn above the column
            CompositionLocalProvider(ContentLocals.style provides AppRipple.configuration) {
                // The ripple configuration is provided only to the overlay, not to the column.
                ReservationOverlay(state, performIntent)
            }
        }
    }

    /** Shows the remaining booking time as mm:ss. */
    @Composable
    fun CountdownText(
        modifier: Modifier,
        state: TripState,
    ) {
        // The time is treated as milliseconds. Zero or a negative value yields an empty string,
        // and the headline then ends with a bare trailing space.
        val timeLeft = state.time
        // Times under a minute show 00 minutes: 59,999 ms gives 59,999 / 60,000 = 0 and 59,999 /
        // 1,000 % 60 = 59, which shows 00:59. The default locale is passed, so %02d uses that
        // locale's digits.
        val formatted = if (timeLeft > 0L) {
            CalendarUtils.DEFAULT_INDEX
            // Total minutes and the seconds left over: 90,000 ms shows 01:30 and 3,725,000 ms
            // shows 62:05.
            String.format(Locale.getDefault(), "%02d:%02d", timeLeft / 60000L, (timeLeft / 1000L) % 60L)
        } else ""
        // The formatted time is appended to a fixed text, so the countdown shows only when the
        // caller supplies a fresh state.time.
        Controls.Text(
            text = "Самокат забронирован, он только ваш еще $formatted",
            modifier = modifier,
            color = AppTheme.primaryTextColor(),
            fontSize = 23.sp,
            fontFamily = FontFamilies.mediumFont,
            lineHeight = 25.sp,
        )
    }

}
