/*
 * Draws the map host and the order summary card that sits on top of it, and converts a
 * MultiOrderRequest into a ClientTicket. AnimatedOrderSection decides whether any order has moved
 * past CREATION and DRAFT, then slides OrderCard in or out at the top of the enclosing Box.
 * OrderCard filters the orders again and derives a title and a subtitle from the count of orders,
 * their id types and the route state. It also picks a trailing widget: an arrow, a battery gauge
 * or a count button. Taps are reported only through performIntent as MainScreenIntent values, so
 * the card keeps no state of its own besides remembered derivations. MapContainer and
 * toClientTicket are independent of the card.
 */
@file:JvmName("OrderComposables")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.battery.BatteryColors
import common.cardShadow
import common.normalizeNumber
import domain.Order
import app.model2.OrderStatus
import app.model2.RouteState
import domain.ScooterActive
import domain.ScooterBooked
import ids.ScooterOrderId
import ids.TaxiOrderId
import kz.taksiregion.client.R
import map.MapState
import request.MultiOrderRequest
import resources.Res
import theme.AppColors
import theme.AppFonts
import ticket.ClientTicket
import java.util.Locale
import kotlin.math.pow

/**
 * Hosts a MapView2 in an AndroidView and leaves 78dp free at the bottom while
 * state.isBottomSheetOpen is true.
 */
@Composable
fun MapContainer(
    state: MapState,
) {
    // Starts as null rather than false, so the first update pass always writes the bottom sheet
    // flag into it, whichever value that flag holds.
    var isDrawerOpen by remember { mutableStateOf<Boolean?>(null) }

    // The factory creates the view once, when the AndroidView enters the composition; later
    // recompositions only rerun update, which writes isDrawerOpen only when it differs from
    // state.isBottomSheetOpen.
    AndroidView(
        modifier = Modifier
            .background(AppColors.mapBackground)
            .padding(bottom =  if(state.isBottomSheetOpen) 78.dp else 0.dp),
        factory = {
            val mMap = MapView2(it)
            mMap
        },
        update = {
            if (isDrawerOpen != state.isBottomSheetOpen) isDrawerOpen = state.isBottomSheetOpen
        }
    )
}

/**
 * Renders a 48dp clickable card that summarises the activated orders. The title and subtitle come
 * from the remembered successTitle and successSubTitle, and the trailing widget depends on how
 * many orders there are and whether their ids are TaxiOrderId or ScooterOrderId. A click on the
 * card sends OrderCardClicked, and the count button shown for mixed orders sends
 * OrdersButtonClicked.
 */
@Composable
fun OrderCard(
    orders: List<Order>,
    routeState: RouteState?,
    accumulatedTime: Long?,
    performIntent: (MainScreenIntent) -> Unit,
) {
    val context = LocalContext.current
    /**
     * Orders that are neither being created nor drafts
     */
    val activatedOrders = remember(orders) {
        orders.filter { it.status != OrderStatus.CREATION && it.status != OrderStatus.DRAFT }
    }
    // Collecting the ids into a set drops duplicates, so two orders sharing an id are sent as one
    // id in the click intents.
    val orderIds = remember(activatedOrders) {
        activatedOrders.map { it.orderId }.toSet()
    }

    val ordersSize = activatedOrders.size
    val tc = activatedOrders.firstOrNull()?.tripCost
    val vat = activatedOrders.firstOrNull()?.vat
    // This is recomputed only when the order count, or the first order's tripCost or vat, changes.
    // It holds that tripCost when exactly one order is activated and null otherwise, for example
    // with two orders.
    val singleActiveOrderServiceId = remember(ordersSize, tc, vat) {
        if (activatedOrders.size == 1) activatedOrders.single().tripCost else null
    }

    // Recomputed when the accumulated time, any activated order (its status or car included) or
    // the route state changes.
    val successTitle = remember(accumulatedTime, activatedOrders, routeState) {
        // For an empty list, all() returns true, but singleOrderSelected is false, so an empty
        // list falls through to the multi-order title.
        val singleOrderSelected = activatedOrders.size == 1
        val isTaxiSelected = activatedOrders.all { it.orderId is TaxiOrderId }

        when {
            singleOrderSelected && isTaxiSelected ->
                activatedOrders.single().run {
                    when(status){
                        // A searching taxi order shows the preorder title instead of the search
                        // title as soon as any option is set.
                        OrderStatus.SEARCH -> if(option == null) context.getString(R.string.map_string_searching_car_title) else context.getString(R.string.map_option_preorder)

                        OrderStatus.PREORDER -> context.getString(R.string.map_option_preorder)
                        else ->
                            taxiData?.let { taxiData ->
                                val colourName = when (taxiData.colours.ordinal) {
                                    0 -> context.getString(R.string.car_color_white)
                                    1 -> context.getString(R.string.car_color_beige)
                                    2 -> context.getString(R.string.car_color_gray)
                                    3 -> context.getString(R.string.car_color_silvery)
                                    4 -> context.getString(R.string.car_color_brown)
                                    5 -> context.getString(R.string.car_color_black)
                                    6 -> context.getString(R.string.car_color_green)
                                    7 -> context.getString(R.string.car_color_yellow)
                                    8 -> context.getString(R.string.car_color_golden)
                                    9 -> context.getString(R.string.car_color_red)
                                    10 -> context.getString(R.string.car_color_vinous)
                                    11 -> context.getString(R.string.car_color_pink)
                                    12 -> context.getString(R.string.car_color_blue)
                                    13 -> context.getString(R.string.car_color_purple)
                                    14 -> context.getString(R.string.car_color_turquoise)
                                    15 -> context.getString(R.string.car_color_orange)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                "$colourName ${taxiData.color}"
                            } ?: ""
                    }
                }

            // The routeState null check sits inside the all() lambda, so a single scooter order
            // with no route state skips this branch and gets the multi-order title.
            singleOrderSelected && activatedOrders.all { it.orderId is ScooterOrderId && routeState != null } ->
                when (routeState) {
                    is ScooterActive ->
                        "Самокат включен"

                    is ScooterBooked -> {
                        val clocker = if (accumulatedTime != null) {
                            if (accumulatedTime > 0L) {
                                // accumulatedTime is read as milliseconds, as total minutes and
                                // the seconds left over: 125000 gives 02:05 and 3725000 gives
                                // 62:05; a null or non-positive time gives an empty suffix.
                                String.format(Locale.getDefault(), "%02d:%02d", accumulatedTime / 60000L, (accumulatedTime / 1000L) % 60L)
                            } else ""
                        } else ""
                        "Самокат забронирован " + clocker
                    }

                    else -> null
                } as String

            else -> {
                // Every remaining case, meaning several orders or a single order of neither id
                // type, uses the shared multi-order title resource.
                val title = Res.main_screen.multi_orders_title

                if (activatedOrders.any { it.orderId is TaxiOrderId } && activatedOrders.any { it.orderId is ScooterOrderId }) {
                    context.getString(title.resourceId)
                } else {
                    context.getString(title.resourceId)
                }
            }
        }
    }
    // The keys do not include the orders' addresses, so a change of stopovers alone, with the same
    // count, tripCost and vat, keeps the earlier subtitle.
    val successSubTitle = remember(activatedOrders.size, tc, vat) {
        val singleOrderSelected = activatedOrders.size == 1
        val isTaxiSelected = activatedOrders.all { it.orderId is TaxiOrderId }

        when {
            singleOrderSelected && isTaxiSelected ->{
                val order = activatedOrders.single()

                // More than two stopovers collapse into a count with a plural noun. With four
                // stopovers, the text is 4 followed by the plural string that getQuantityString
                // picks for 4.
                val isMoreThanTwoAddresses = order.allStopoverAddresses.size > 2

                if(isMoreThanTwoAddresses){
                    val count = order.allStopoverAddresses.size

                    "${count.toString()} ${
                        context.resources.getQuantityString(R.plurals.address_chosen_address, count)
                    }"
                }
                else
                    buildString {
                        // first() needs at least one stopover address. Each blank address name is
                        // shown as the point_on_map string, and the arrow and destination are
                        // appended only when there are two stopovers.
                        val unresolved = context.getString(R.string.point_on_map)
                        val departure = order.allStopoverAddresses.first()

                        append(departure.address.name.ifEmpty { unresolved })

                        if(order.allStopoverAddresses.size > 1){
                            val destination =  order.allStopoverAddresses.last()
                            append(" ➔ ")
                            append(destination.address.name.ifEmpty { unresolved })
                        }
                    }
            }

            // chunked(3) splits the normalized string into groups of three characters, keeping a
            // shorter final group. A seven-character result such as 1234567 becomes 123-456-7.
            singleOrderSelected && activatedOrders.all { it.orderId is ScooterOrderId } ->
                // Scooter number split into groups of three
                activatedOrders.firstOrNull()?.tripCost.toString().normalizeNumber()
                    .chunked(3)
                    .joinToString("-")

            else -> {
                val subtitle = Res.main_screen.multi_orders_subtitle

                if (activatedOrders.any { it.orderId is TaxiOrderId } && activatedOrders.any { it.orderId is ScooterOrderId }) {
                    context.getString(subtitle.resourceId)
                } else {
                    context.getString(subtitle.resourceId)
                }
            }
        }
    }

    Row(
        modifier = Modifier
            .cardShadow(60.dp, 16.dp, 16.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(AppColors.cardBackground)
            .fillMaxWidth()
            .height(48.dp)
            .clickable {
                // The intent carries the cached single-order value, which is null unless exactly
                // one order is activated, together with every activated order id.
                performIntent(MainScreenIntent.OrderCardClicked(singleActiveOrderServiceId, orderIds))
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = successTitle,
                    modifier = Modifier
                        .padding(top = 8.dp, end = 32.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = AppColors.content,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.title,
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The first matching branch picks the subtitle layout. all() is true for an empty
                // list, so with no activated orders the plain taxi-style subtitle is drawn.
                when {
                    activatedOrders.all { it.orderId is TaxiOrderId } ->
                        Text(
                            text = successSubTitle,
                            modifier = Modifier
                                .padding(end = 32.dp, bottom = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = AppColors.content,
                            fontSize = 12.sp,
                            fontFamily = AppFonts.body,
                            lineHeight = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                    // Only a single scooter order gets the QR icon in front of its subtitle. The
                    // other scooter cases, including several scooter orders only, fall to the
                    // plain text below.
                    activatedOrders.size == 1 && activatedOrders.all { it.orderId is ScooterOrderId } ->
                        Row(
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_qr_code),
                                contentDescription = "qr code",
                                modifier = Modifier.size(16.dp),
                                tint = AppColors.content,
                            )
                            Text(
                                text = successSubTitle,
                                color = AppColors.content,
                                fontSize = 12.sp,
                                fontFamily = AppFonts.body,
                                lineHeight = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }

                    else ->
                        Text(
                            text = successSubTitle,
                            modifier = Modifier
                                .padding(end = 32.dp, bottom = 8.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            color = AppColors.content,
                            fontSize = 12.sp,
                            fontFamily = AppFonts.body,
                            lineHeight = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                }
            }
        }

        when {
            // These trailing branches are checked in order. One taxi gets an arrow, one scooter
            // gets a battery gauge while the route state is booked or active, and mixed taxi and
            // scooter orders get a count button. Anything else, such as several taxi orders only,
            // shows nothing.
            activatedOrders.size == 1 && activatedOrders.all { it.orderId is TaxiOrderId } ->
                Icon(
                    painter = painterResource(R.drawable.ic_next),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    tint = AppColors.content,
                )

            activatedOrders.size == 1 && activatedOrders.all { it.orderId is ScooterOrderId } ->
                when (routeState) {
                    is ScooterBooked -> {
                        val battery = routeState.scooter.telemetry?.batteryLevel?.toFloat()
                        // Number of lit battery segments depends on the charge level
                        val colors = remember(battery) {
                            when {
                                // The gauge lights one, two or all four segments, never three.
                                // Below 0.25 or a missing level lights one, below 0.65 lights two,
                                // and anything else lights four. For example, 0.5 lights two and
                                // 0.7 lights four.
                                battery == null || battery < 0.25f ->
                                    BatteryColors(AppColors.content, AppColors.inactive, AppColors.inactive, AppColors.inactive)
                                battery < 0.65f ->
                                    BatteryColors(AppColors.content, AppColors.content, AppColors.inactive, AppColors.inactive)
                                else ->
                                    BatteryColors(AppColors.content, AppColors.content, AppColors.content, AppColors.content)
                            }
                        }
                        Column(
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A missing battery level still draws the gauge, at 0f with its first
                            // segment lit, but leaves out the percentage label.
                            BatteryIndicator(
                                battery ?: 0f,
                                colors.first,
                                colors.second,
                                colors.third,
                                colors.fourth,
                                Modifier
                                    .fillMaxWidth()
                                    .height(14.dp),
                            )
                            if (battery != null) {
                                // The level is read as a fraction and truncated to a whole
                                // percent, so 0.487 shows as ≈48%.
                                Text(
                                    text = "≈${(battery * 100).toInt()}%",
                                    color = AppColors.content,
                                    style = TextStyle(fontSize = 12.sp, fontFamily = AppFonts.body),
                                )
                            }
                        }
                    }

                    is ScooterActive -> {
                        val battery = routeState.scooter.telemetry?.batteryLevel?.toFloat()
                        // The active state uses the same thresholds and layout as the booked state
                        // above, so any change to one should be matched in the other.
                        val colors = remember(battery) {
                            when {
                                battery == null || battery < 0.25f ->
                                    BatteryColors(AppColors.content, AppColors.inactive, AppColors.inactive, AppColors.inactive)
                                battery < 0.65f ->
                                    BatteryColors(AppColors.content, AppColors.content, AppColors.inactive, AppColors.inactive)
                                else ->
                                    BatteryColors(AppColors.content, AppColors.content, AppColors.content, AppColors.content)
                            }
                        }
                        Column(
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            BatteryIndicator(
                                battery ?: 0f,
                                colors.first,
                                colors.second,
                                colors.third,
                                colors.fourth,
                                Modifier
                                    .fillMaxWidth()
                                    .height(14.dp),
                            )
                            if (battery != null) {
                                Text(
                                    text = "≈${(battery * 100).toInt()}%",
                                    color = AppColors.content,
                                    style = TextStyle(fontSize = 12.sp, fontFamily = AppFonts.body),
                                )
                            }
                        }
                    }

                    else -> {}
                }

            // The button is shown only when both id types are present, and its label is the number
            // of activated orders, duplicates included. Its intent carries the same values as the
            // card click.
            activatedOrders.any { it.orderId is TaxiOrderId } && activatedOrders.any { it.orderId is ScooterOrderId } ->
                FloatingActionButton(
                    onClick = {
                        performIntent(MainScreenIntent.OrdersButtonClicked(singleActiveOrderServiceId, orderIds))
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    backgroundColor = AppColors.content,
                    elevation = FloatingActionButtonDefaults.elevation(3.dp),
                ) {
                    Text(text = activatedOrders.size.toString())
                }

            else -> {}
        }
    }
}

@Composable
fun BoxScope.AnimatedOrderSection(
    isOrdersNotEmpty: Boolean,
    orders: List<Order>,
    routeState: RouteState?,
    accumulatedTime: Long?,
    performIntent: (MainScreenIntent) -> Unit,
) {
    // Seeding the state with the same predicate the effect uses makes the first frame already
    // correct, so a card that should be visible does not animate in on first composition.
    var visible by remember {
        mutableStateOf(
            isOrdersNotEmpty && orders.any {
                it.status != OrderStatus.CREATION && it.status != OrderStatus.DRAFT
            }
        )
    }
    // visible is recomputed whenever the orders (a status change included) or isOrdersNotEmpty
    // change.
    LaunchedEffect(orders, isOrdersNotEmpty) {
        visible = isOrdersNotEmpty && orders.any {
            it.status != OrderStatus.CREATION && it.status != OrderStatus.DRAFT
        }
    }
    // The card is aligned to the top centre of the enclosing Box. It enters by sliding down from
    // one full height above while fading in, and leaves the same way in reverse; each part takes
    // 400ms.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth(),
        enter = slideInVertically(
            animationSpec = tween(400),
            initialOffsetY = { -it }
        ) + fadeIn(
            animationSpec = tween(400)
        ),
        exit = slideOutVertically(
            animationSpec = tween(400),
            targetOffsetY = { -it }
        ) + fadeOut(
            animationSpec = tween(400)
        ),
    ) {
        // The full order list is passed on, and OrderCard applies the CREATION and DRAFT filter
        // itself.
        OrderCard(
            orders,
            routeState,
            accumulatedTime,
            performIntent
        )
    }
}

/**
 * Copies a MultiOrderRequest field by field into a ClientTicket. The ticket's optionStatus takes
 * orderStatus, its orderStatus takes txStatus, and orderOptions keeps only the type of each
 * option. A null cost throws IllegalStateException before the ticket is built.
 */
fun MultiOrderRequest.toClientTicket() = ClientTicket(
    orderId = this.id,
    clientId = this.clientId,
    serviceId = this.serviceId,
    optionStatus = this.orderStatus,
    createdAt = this.createdAt,
    orderStatus = this.txStatus,
    source = this.source,
    orderOptions = this.options.map { it.type },
    coordinate = this.addresses,
    companyId = this.companyId,
    delivery = this.delivery,
    deliveryPrice = (10.0.pow(
        (this.cost ?: error("Can't create client ticket with null cost")).categoryId.toDouble()
    ) * cost.cost).toLong(),
    costCurrency = cost.currency,
    serviceSchedule = this.serviceSchedule,
    driverId = this.driverId
)
