/*
 * Backs the order screen for one orderId. Most public flows read a use-case map and narrow it to
 * this order or to a yes/no value. At construction it launches watchers on the inherited scope: an
 * ACCEPTED response resets the rating to unrated and removes the root screen; a switch to CANCELED
 * also removes the root screen; and a NEW order lacking an orderId gets a delayed watcher. Actions
 * here and in the extension functions beside it write through the use cases or send results
 * through navigator.router.
 */
package app.dispatch5

import androidx.appcompat.widget.q3_2
import com.google.android.material.datepicker.d_2
import datetime.DateTimeParser
import haggle.HaggleUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import orderdetails.OrderResponse
import app.order11.OrderUseCase
import order.Address
import order.MapPosition
import ordermodel.OrderAddress
import ordermodel.OrderDetails
import ordermodel.OrderRating
import ordermodel.OrderState
import orderservices.AllowanceUseCase
import app.metadata.RatingUseCase
import app.state.ScanDispatcher
import orderui.AddressUi
import orderui.DriverPositionUi
import orderui.OrderDetailsUi
import orderui.OrderItemUi
import orderui.PointUi
import rootscreen.RootScreen
import app.events3.ViewModelScope as BaseViewModel
import screen.LocationResult
import app.events3.AddressStore as ScreenActions

class OrderScreenViewModel(
    @JvmField val orderId: String,
    responseFlow: Flow<OrderResponse>,
    @JvmField val navigator: OrderNavigator,
    val dateTimeParser: DateTimeParser,
    @JvmField val orderUseCase: OrderUseCase,
    chatUseCase: d_2,
    val ratingUseCase: RatingUseCase,
    val haggleUseCase: HaggleUseCase,
    val allowanceUseCase: AllowanceUseCase,
    settingsUseCase: q3_2,
) : BaseViewModel(), ScreenActions {

    /**
     * Waits until the map holds this order, then maps its addresses, treating a null list as empty
     * and skipping entries whose address is null; three entries with one null address give two
     * items.
     */
    val orderAddresses = orderUseCase.ordersInfo.flow
        .map { orders -> orders[orderId] }
        .filterNotNull()
        .map { order -> order.addresses.orEmpty().mapNotNull { it.address?.let { address -> mapOrder(address) } } }
    /**
     * Unlike orderAddresses, emits null while no rating entry exists for this order; allowanceFlow
     * and chatFlow behave the same way.
     */
    val commentsFlow = ratingUseCase.commentsEventFlow.flow
        .map { ratings -> ratings[orderId] }
    val haggleFlow = haggleUseCase.ordersHaggle.flow
        .map { haggles -> haggles[orderId] }
        .filterNotNull()
        .map { details -> mapOrderDetails(details) }
    val ratingStatus = ratingUseCase.ratedOrderIds.flow
    /**
     * combine emits only after both flows have emitted, then on every emission of either; the
     * orders value is dropped, so the result re-sends the current settings each time the orders
     * map changes.
     */
    val pricingFlow = combine((settingsUseCase.g as ScanDispatcher<*>).flow, orderUseCase.ordersInfo.flow) { settings, orders -> settings to orders }
        .map { (settings, _) -> settings }
    val hasAllowanceSettings = (settingsUseCase.h as ScanDispatcher<*>).flow
        .map { settings -> settings != null }
    /**
     * Looks at every order in the map, not only this one: true as soon as any order is present.
     */
    val hasOrders = orderUseCase.ordersInfo.flow
        .map { orders -> orders.values }
        .map { orders -> orders.isNotEmpty() }
    val allowanceFlow = allowanceUseCase.event.flow
        .map { events -> events[orderId] }
    val chatFlow = chatUseCase.h!!.flow
        .map { chats -> (chats as Map<*, *>?)?.get(orderId) }

    init {
        // Only ACCEPTED responses act: the rating is first reset to unrated, then the root screen
        // entry is removed; other responses are ignored.
        responseFlow
            .map { response -> response == OrderResponse.ACCEPTED }
            .onEach { accepted ->
                if (accepted) {
                    ratingUseCase.setRating(orderId, OrderRating(rated = false), false)
                    reportUserEvent()
                }
            }
            .launchIn(scope)

        // distinctUntilChangedBy on state lets each change into CANCELED fire once: states NEW,
        // NEW, CANCELED, CANCELED give one call, even while the canceled order keeps being
        // updated.
        orderUseCase.ordersInfo.flow
            .map { orders -> orders[orderId] }
            .filterNotNull()
            .distinctUntilChangedBy { order -> order.state }
            .onEach { order ->
                if (order.state == OrderState.CANCELED) {
                    reportUserEvent()
                }
            }
            .launchIn(scope)

        // Read once at construction: a missing order gives null and starts nothing; only a NEW
        // order whose orderId is null or blank starts the delayed watcher.
        val currentOrderState = orderUseCase.getOrderInfo(orderId)?.state
        if (currentOrderState == OrderState.NEW) {
            val currentOrderId = orderUseCase.getOrderInfo(orderId)?.orderId
            if (currentOrderId.isNullOrBlank()) {
                scope.launch {
                    delayedOrderLoad()
                }
            }
        }
    }

    // Gives the new order a moment to arrive, then watches it within this coroutine's scope.
    private suspend fun CoroutineScope.delayedOrderLoad() {
        delay(150)
        // The collector is a child of this coroutine, so it runs until an update carries a
        // non-blank orderId; cancel() then ends both the collector and the coroutine launched in
        // init.
        orderUseCase.ordersInfo.flow
            .map { orders -> orders[orderId] }
            .filterNotNull()
            .onEach { order ->
                if (!order.orderId.isNullOrBlank()) {
                    this@delayedOrderLoad.cancel()
                }
            }
            .launchIn(this)
    }

    fun reportUserEvent() {
        // Removes the RootScreen destination's key from the router; both watchers in init call it.
        navigator.router.removeFromMap(RootScreen.destination().key)
    }

    fun setPresetComments(rating: Int, presetCommentIds: List<Int>) {
        // The current rating is read only to keep its customRatingComment; points and preset ids
        // are replaced and rated becomes true, and with no saved rating the custom comment is
        // null.
        val currentRating = ratingUseCase.getRating(orderId)
        ratingUseCase.setRating(
            orderId,
            OrderRating(
                rated = true,
                ratingPoints = rating,
                ratingComments = presetCommentIds,
                customRatingComment = currentRating?.customRatingComment
            ),
            false
        )
    }

    fun replaceComment(orderAddressIndex: Int, address: Any?) {
        val newAddress = address as OrderAddress
        val orderInfo = orderUseCase.getOrderInfo(orderId)?.addresses
        orderInfo
            ?.let { addresses ->
                val updatedAddresses = addresses.toMutableList()
                // An index below zero or past the end appends; with three addresses, index 1
                // replaces the second, while -1 (which openDialog sends for no position) or 3 adds
                // a fourth. Without an order or address list nothing is saved.
                if (orderAddressIndex < 0 || orderAddressIndex > updatedAddresses.lastIndex) {
                    updatedAddresses.add(newAddress)
                } else {
                    updatedAddresses[orderAddressIndex] = newAddress
                }
                orderUseCase.setOrderAddresses(orderId, updatedAddresses)
            }
    }

    suspend fun saveRating() {
        // Uses the first address's position; with no order, no addresses or no position, both
        // coordinates are null and LocationResult is still emitted.
        val destination = orderUseCase.getOrderInfo(orderId)?.addresses
            ?.firstOrNull()
            ?.address?.position
            ?.let { PointUi(latitude = it.latitude, longitude = it.longitude) }
        val latitude = destination?.latitude
        val longitude = destination?.longitude
        navigator.router.emitTo(
            key = "OrderScreen",
            data = LocationResult(
                latitude = latitude,
                longitude = longitude
            )
        )
    }

    companion object {
        /** An order's address from the order's model: its id, name, distance and position. */
        fun mapOrder(address: app.model3.AddressSharedModel) =
            Address(id = address.id, name = address.name, distance = address.distance,
                position = address.position?.let { MapPosition(it.lat, it.lng) })

        fun mapOrder(order: Address) =
            AddressUi(
                orderId = order.id,
                time = order.time,
                state = order.state,
                driverPosition = order.driverPosition?.let {
                    DriverPositionUi(
                        longitude = it.longitude,
                        latitude = it.latitude
                    )
                },
                clientPosition = order.position?.let { PointUi(latitude = it.latitude, longitude = it.longitude) }
            )

        /** A rating of the order as the rating sheet shows it: its rate, preset comments and own comment. */
        fun mapOrderDetails(rate: app.model3.OrderPreRateSharedModel) =
            order.OrderPreRate(
                rate = rate.rate,
                customComment = rate.customComment,
                presetComments = rate.presetComments.mapTo(ArrayList()) { order.PresetComment(it.id, it.text, it.imageLink) }
            )

        /**
         * Items keep their order, one OrderItemUi per item with name, price and sum.
         */
        fun mapOrderDetails(details: OrderDetails) =
            OrderDetailsUi(
                orderId = details.orderId,
                orderState = details.orderState,
                items = details.items.map {
                    OrderItemUi(
                        name = it.name,
                        price = it.price,
                        sum = it.sum
                    )
                }
            )
    }
}
