package app.animation4

import androidx.compose.runtime.currentComposer
import app.ui4.TariffComponents2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import app.backstack.ComponentRenderer
import app.map.MapIntent
import app.map.state.MapState
import app.flow2.offersPrice
import app.map.state.SearchDestination
import app.map.state.SelectAddress
import app.map.state.SelectTariff
import app.mapstate.MapIntents
import app.model2.Address
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.model2.Tariff
import app.order.intent.OrderChat
import app.ui4.ChatButtonSection
import app.ui4.toOrderDriver
import app.triprating.TripRating
import app.triprating.TripRatingContract
import app.triprating.TripRatingState
import app.ui4.TripRatingContent
import order.MapPosition
import kotlinx.coroutines.CoroutineScope
import kz.taksiregion.client.R

/** The sheet's offset below which the sheet's own button is not drawn over the map. */
val MinSheetOffset: Dp = OrderSheetLayout.minSheetOffset

/** Collapses the sheet while the pin's position is being looked up, so the map being dragged stays in view. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun syncSheetWithState(state: MapState, sheetState: BottomSheetState) {
    if (state.isPinPositionLoading) sheetState.collapse()
}

/**
 * A tap on the sheet's summary, and the back press: kind 1 closes the open side menu, else drops
 * the destination of the order being created, else leaves nothing to do.
 */
class SummaryClick(
    private val state: MapState,
    private val performIntent: (Any) -> Unit,
    private val showBottomDrawer: Boolean,
    private val order: OrderInfo,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> when {
                state.isDrawerOpened -> performIntent(MapIntents.OpenSideMenu)
                showBottomDrawer || order.state == OrderStatus.CREATION && order.destinationAddress != null ->
                    performIntent(SearchDestination(""))
                else -> Unit
            }
        }
    }
}

/** The delete-draft dialog's buttons: kind 2 confirms the deletion, kind 3 keeps the draft. */
class OrderInvoker(private val kind: Int, private val performIntent: (Any) -> Unit) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> performIntent(MapIntent.MapApp.DismissDialog)
        3 -> performIntent(MapIntent.RequestRideIntent.ProceedBonusUnavailableDialog)
        else -> Unit
    }
}

/** The sheet's own buttons: kind 4 is its main action (the order button). */
class SheetActions(private val kind: Int, private val onSelect: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> onSelect(MapIntent.ActionButtonClick)
        }
    }
}

/** Collapses the order's sheet when the order leaves CREATION: the progress view takes its place. */
class SheetStateEffect(
    private val ride: MapState,
    private val expanded: Boolean,
    private val tripState: OrderInfo,
    private val onSelect: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tripState.state != OrderStatus.CREATION && expanded) onSelect(app.map.state.SetOrderPanelVisible(false))
    }
}

/** Once the user's location is known, the pin's address is looked up there (the map's pick). */
class LocationEffect(
    private val onSelect: (Any?) -> Any?,
    private val expanded: Boolean,
    private val ride: MapState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val location = ride.userLocation ?: return
        if (location.lat == 0.0 && location.lng == 0.0) return
        val order = ride.orders.getOrNull(ride.selectedOrderIndex) as OrderInfo?
        if (!expanded && order?.state == OrderStatus.CREATION && order.departureAddress.name.isEmpty()) {
            onSelect(MapIntents.SelectPosition(MapPosition(location.lat, location.lng)))
        }
    }
}

/** The route's points as the order holds them are drawn on the map. */
class WaypointsEffect(private val tripState: OrderInfo, private val onSelect: (Any?) -> Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tripState.addresses.size > 1) onSelect(MapIntent.RefreshOrderRoute(0))
    }
}

/** With a destination set, the sheet opens for the tariffs. */
class WaypointsCountEffect(private val tripState: OrderInfo, private val onSelect: (Any?) -> Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tripState.state == OrderStatus.CREATION) onSelect(app.map.state.SetOrderPanelVisible(tripState.destinationAddress != null))
    }
}

/** The order panel over the map: the pickup address under the pin. */
@Composable
fun DefaultOrderPanel(ride: MapState, position: Int, anchorOffset: Float, onAction: () -> Any?, onSelect: (Any?) -> Any?) {
    val order = ride.orders.getOrNull(ride.selectedOrderIndex) as OrderInfo? ?: return
    if (order.state != OrderStatus.CREATION || ride.isMapMoving) return
    Box(Modifier.fillMaxWidth().padding(top = 48.dp), contentAlignment = Alignment.TopCenter) {
        Text(order.departureAddress.name, fontSize = 14.sp, modifier = Modifier.background(Color.White).padding(8.dp))
    }
}

/**
 * The sheet's body. While the order is being created: the service tabs, where from, where to (a search field with
 * its suggestions until a destination is set), the tariffs with their prices and the order button.
 * Once ordered: the order's progress (its status, the driver and car, the chat) over the order screens.
 */
@Composable
fun SheetContent(
    order: OrderInfo,
    state: MapState,
    progress: Float,
    topInset: Dp,
    performIntent: (Any) -> Unit,
    compositeContainer: ComponentRenderer,
    lifecycleEvent: MutableState<Lifecycle.Event>,
) {
    if (order.state == OrderStatus.CREATION) {
        // The service tabs (taxi, intercity, ...) over the order's form; a chip sends its index.
        @Suppress("UNCHECKED_CAST")
        TariffComponents2.TariffCategoryList(
            state.tariffCategories.indexOf(state.selectedCategory).coerceAtLeast(0), state.tariffCategories, 1f,
            performIntent as (Any?) -> Unit, currentComposer, 0,
        )
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        @Suppress("UNCHECKED_CAST")
        val orderIntents = performIntent as (order2.OrderIntent) -> Unit
        when {
            order.state == OrderStatus.CREATION && state.selectedCategory == app.model2.ServiceType.SCOOTERS ->
                ScootersContent(order, state, performIntent)
            order.state == OrderStatus.CREATION -> CreationContent(order, state, performIntent)
            else -> {
                if (order.state != OrderStatus.SEARCH && order.state != OrderStatus.PREASSIGNED) ProgressContent(order, performIntent)
                // The comment for the driver while the order waits for its driver or the driver comes: a tap opens
                // the comment sheet for the order.
                if (order.state in listOf(OrderStatus.SEARCH, OrderStatus.PREASSIGNED, OrderStatus.ASSIGNED, OrderStatus.ARRIVED)) {
                    app.ui4.ContactsUi.CommentSection(order.comment, performIntent)
                }
                // The order screens: the search (and a preorder waiting for its driver) is the searching
                // screen; with a driver, the active order screen (the car, the driver, its actions, the route).
                app.ui5.OrderStateContent(
                    order.state, orderScreenState(order, state.orderBlockingCondition?.isOrderAmountLimitReached == true), rememberLazyListState(), orderIntents, compositeContainer,
                )
            }
        }
    }
}

@Composable
private fun CreationContent(order: OrderInfo, state: MapState, performIntent: (Any) -> Unit) {
    Text(stringResource(R.string.order_sheet_from), fontSize = 12.sp, color = Color.Gray)
    Text(order.departureAddress.name, fontSize = 16.sp)
    Divider()
    Text(stringResource(R.string.addresses_where_to_go), fontSize = 12.sp, color = Color.Gray)
    val destination = order.destinationAddress
    if (destination != null) {
        Text(destination.name, fontSize = 16.sp, modifier = Modifier.clickable { performIntent(SearchDestination("")) })
    } else {
        var query by remember { mutableStateOf("") }
        OutlinedTextField(
            value = query,
            onValueChange = { query = it; performIntent(SearchDestination(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.addresses_where_we_go)) },
        )
        state.destinationSuggestions.forEach { address ->
            AddressRow(address) { performIntent(SelectAddress(address.id)) }
        }
    }
    if (destination != null) {
        Divider()
        state.tariffs.forEachIndexed { index, item ->
            val tariff = item as? Tariff ?: return@forEachIndexed
            TariffRow(tariff, index == state.selectedTariffIndex) { performIntent(SelectTariff(tariff.id)) }
        }
        // The preorder row of a tariff that allows preorders, as TariffComponents draws it: the time chosen, else the generic label.
        val tariff = order.tariff
        if (tariff != null && tariff.minPreorderTime > 0) {
            Text(
                order.preorderTime ?: stringResource(R.string.map_option_preorder),
                fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth().clickable { performIntent(app.ui4.ActionType.Settings.Preorder(tariff)) }.padding(vertical = 8.dp),
            )
        }
        // The order-for-someone-else row shows the chosen passenger when set, else the generic label.
        Text(
            order.orderToAnotherInfo ?: stringResource(R.string.map_option_order_for_friend),
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable { performIntent(app.ui4.ActionType.Settings.ORDER_TO_ANOTHER_PERSON) }.padding(vertical = 8.dp),
        )
        // The wishes (order options) row, as TariffComponents' OrderOptions draws it: the number chosen,
        // else the generic label; a tap opens the options sheet.
        val optionsState = order.optionsState
        if (optionsState !is app.model2.NoExistOptions) {
            val quantity = optionsState.quantity
            Text(
                if (optionsState is app.model2.NoOptions) stringResource(R.string.map_option_wishes)
                else "$quantity " + androidx.compose.ui.platform.LocalContext.current.resources.getQuantityString(R.plurals.order_options, quantity),
                fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth().clickable { performIntent(app.ui4.ActionType.Settings.OPTIONS) }.padding(vertical = 8.dp),
            )
        }
        // The comment for the driver: the comment typed so far; a tap opens the comment sheet.
        app.ui4.ContactsUi.CommentSection(order.comment, performIntent)
        // The payment method's icon before the order button, as the app's order button row draws it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            app.ui5.PaymentMethodUi.PaymentMethodRow(state.paymentType ?: app.hint.WrapperState, theme.AppColors.accent(), performIntent)
            Button(
                onClick = { performIntent(MapIntent.ActionButtonClick) },
                enabled = state.isCreateButtonReady && !state.isOrderCreating,
                modifier = Modifier.weight(1f).height(48.dp),
            ) {
                // A delivery's button offers a price (getOrderButtonText's OfferPriceState).
                Text(stringResource(if (state.offersPrice) R.string.offer_price else R.string.map_order))
            }
        }
    }
}

/**
 * The scooters' tab: the scooters found around the pickup (asked for as the scooter map's camera asks,
 * within [SCOOTER_SEARCH_RADIUS] metres), each with its charge; a tap opens its booking.
 */
@Composable
private fun ScootersContent(order: OrderInfo, state: MapState, performIntent: (Any) -> Unit) {
    val pickup = order.departureAddress.position
    androidx.compose.runtime.LaunchedEffect(pickup) {
        if (pickup != null) performIntent(app.map.state.GetScooters(app.geo.GeoPoint2(pickup.lat, pickup.lng), SCOOTER_SEARCH_RADIUS))
    }
    state.scooterItems.forEach { item ->
        val scooter = item as? app.map.marker.Scooter ?: return@forEach
        Row(Modifier.fillMaxWidth().clickable { performIntent(scooter) }.padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("${scooter.modelName} ${scooter.displayedId}", fontSize = 16.sp)
            Text("${scooter.batteryPercent.toInt()}%", fontSize = 14.sp, color = Color.Gray)
        }
    }
}

/** How far around the pickup the scooters' tab looks for scooters, in metres. */
private const val SCOOTER_SEARCH_RADIUS = 1000

@Composable
private fun AddressRow(address: Address, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(address.name, fontSize = 16.sp)
        address.distance?.let { Text(it, fontSize = 12.sp, color = Color.Gray) }
    }
}

@Composable
private fun TariffRow(tariff: Tariff, selected: Boolean, onClick: () -> Unit) {
    val cost = tariff.estimate?.tariffCost ?: tariff.tariffCost
    Row(
        Modifier.fillMaxWidth()
            .background(if (selected) Color(0x1F2196F3) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(tariff.name, fontSize = 16.sp)
        Text(if (cost.moneyFormat.isNotEmpty()) cost.moneyFormat else "${cost.amount} ${cost.currencyCode}", fontSize = 16.sp)
    }
}

@Composable
private fun ProgressContent(order: OrderInfo, performIntent: (Any) -> Unit) {
    val title = when (order.state) {
        OrderStatus.SEARCH, OrderStatus.PREASSIGNED -> stringResource(R.string.map_string_searching_car_title)
        OrderStatus.ASSIGNED -> stringResource(R.string.order_sheet_status_assigned)
        OrderStatus.ARRIVED -> stringResource(R.string.order_sheet_status_arrived)
        OrderStatus.EXECUTING -> stringResource(R.string.order_sheet_status_executing)
        OrderStatus.PAYMENT, OrderStatus.COMPLETED -> stringResource(R.string.order_sheet_status_completed)
        OrderStatus.CANCELED -> stringResource(R.string.order_sheet_status_canceled)
        else -> ""
    }
    Text(title, fontSize = 20.sp)
    order.driverInfo?.let { driver ->
        Text("${driver.name}, ${driver.vehicleName} ${driver.regNum}", fontSize = 16.sp)
    }
    order.destinationAddress?.let { Text("${order.departureAddress.name} → ${it.name}", fontSize = 14.sp, color = Color.Gray) }
    if (order.state in listOf(OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.EXECUTING)) {
        ChatButtonSection(!order.isMessageRead) { performIntent(OrderChat) }
    }
    if (order.state == OrderStatus.COMPLETED) {
        // The finished trip's rating: the stars shown follow the user's tap, the stars chosen are sent.
        var rating by remember(order.id) { mutableStateOf(TripRatingState()) }
        TripRatingContent(rating, emptyList(), "#FFC107", emptyList()) { intent ->
            when (intent) {
                is TripRatingContract.Intent.RatingChanged -> rating = rating.copy(rating = TripRating(intent.stars))
                is TripRatingContract.Intent.RatingSelected -> performIntent(intent)
                else -> Unit
            }
        }
    }
}

/**
 * The order shown ([searched]) as the searching and active order screens read it (order2's sheet state): its status,
 * preorder time, driver (whose transfer phone enables sharing the route), route and cost. The route takes up to the
 * tariff's stops limit. [limitReached]: the user's active orders reached the settings' limit (no "order another").
 */
private fun orderScreenState(searched: OrderInfo, limitReached: Boolean): order2.OrderState {
    fun address(a: Address) = order.Address(a.id, a.name, a.distance, position = a.position?.let { order.MapPosition(it.lat, it.lng) })
    val cost = searched.processingCost?.let {
        order.OrderProcessingCost(
            it.costType?.let { type -> app.model3.PriceType.valueOf(type.name) }, it.moneyFormat, it.amount, null,
            it.allowanceVariants, it.haggleVariants, it.amountConsBonuses, it.amountConsBonusesMoneyFormat,
        )
    }
    val addresses = searched.addresses.filterIsInstance<app.model2.OrderAddress>()
        .map { order.OrderAddress(address(it.address), it.entrance, it.flat, it.comment, it.pickupPointId) }
    val info = order.OrderInfo(
        searched.id, searched.state, searched.preorderTime, searched.driverInfo?.toOrderDriver(), kotlinx.collections.immutable.persistentListOf<Any?>().addAll(addresses),
        address(searched.departureAddress), searched.destinationAddress?.let(::address), searched.comment, cost,
        searched.driverConfirmPreorderTime, searched.selectedPayment, searched.driverInfo?.phone, null, null,
    )
    return order2.OrderState(
        app.sheet3.SheetState.HalfExpanded, info, limitReached, searched.tariff?.destinationAddressesLimit ?: 0, 1, false,
        null, null, null, null, null, "", searched.isMessageRead,
    )
}
