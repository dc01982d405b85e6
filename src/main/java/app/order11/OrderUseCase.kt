package app.order11

import app.order.intent.OrderStateRequest
import app.order.intent.OrderStatusUpdate
import app.order.intent.ResultPayloadBase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import app.di.LogHelper
import app.location.LocationTracker
import app.model3.OrderAddressSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderPaymentMethodSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.StartEventModel
import app.order.intent.AddressListUpdate
import app.order.intent.AddressSelection
import app.order.intent.CreatedOrderResult
import app.order.intent.ItemListPayloadB
import app.order.intent.NewOrdersResult
import app.order.intent.OptionsIdAction
import app.order.intent.OrderCommentRequest
import app.order.intent.OrderDetailsRequest
import app.order.intent.OrderIdRequest
import app.order.intent.OrderItemsRequest
import app.order.intent.PaymentMethodsUpdate
import app.order.intent.RateOrderAction
import app.order.intent.SetOrderEnabled
import app.order.intent.SetOrderOptions
import app.order.intent.StringPayloadB
import app.order.intent.TariffSelection
import app.order.intent.TripPayload
import app.order2.OrderRepository
import app.orders2.OrderChatRepository
import app.route2.SessionController
import app.scooter.events.ScooterEventHub
import app.shared.SharedDataRepository
import app.state.AppStateStore
import app.state.ScanDispatcher
import app.taxi.TaxiRepository
import app.text.paint.SuspendWrapper
import app.trip.TripRepository
import app.user.AuthRepository
import app.coroutine8.AppRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import order.pricing.OrderPricingRepository

/**
 * The orders use case: keeps the orders map (the draft under "-1", the others under their ids),
 * applies each order event to it and asks the server for fresh order data.
 */
class OrderUseCase(
    val scope: CoroutineScope,
    val actionReceiver: ScooterEventHub,
    val serviceRepository: SessionController,
    val addressRepository: TripRepository,
    val orderRepository: OrderRepository,
    val tariffRepository: TaxiRepository,
    val settingsRepository: AppRepository,
    val userRepository: AuthRepository,
    val locationRepository: LocationTracker,
    val appStateRepository: AppStateStore,
    val paymentsRepository: SharedDataRepository,
    val hagglesRepository: OrderPricingRepository,
    val orderChatRepository: OrderChatRepository,
) {
    /** Held while an order's addresses or payment method are being replaced. */
    val addressesMutex = Mutex()

    /** The orders map as a flow; the three names are read by different screens. */
    val ordersInfoState = ScanDispatcher(orderRepository.store)
    val ordersInfo get() = ordersInfoState

    /** The order under [orderId] after each change of the store; its value is null while the store lacks it. */
    fun orderInfoState(orderId: String): kotlinx.coroutines.flow.Flow<OrderInfoValue> =
        orderRepository.store.map { OrderInfoValue(it?.map?.get(orderId)) }
    val ordersState get() = ordersInfoState

    val appState get() = appStateRepository

    /** Where the order screens dispatch their actions: the hub, whose actions stream re-estimates the order's tariffs. */
    val store get() = actionReceiver

    init {
        // Each order event posted on the hub is handled in its own coroutine on this scope.
        actionReceiver.intents.flow
            .onEach { event -> if (event is ResultPayloadBase) scope.launch { OrderEventDispatcher(event, this@OrderUseCase)() } }
            .launchIn(scope)
        // Each position sent on the hub's route events (a chosen point, the draft's first address) is handled in turn.
        actionReceiver.routeEvents.onEach { if (it != null) OrderPositionUseCase(this@OrderUseCase)(it) }.launchIn(scope)
        // An order's route found (the estimate's path) is posted on the hub's result events and written into the order.
        actionReceiver.errorEvents.onEach { if (it is app.order.intent.OrderDetailsResult) onDriverChanged(it) }.launchIn(scope)
        // The order events posted there (a created order, the polling's start, ...) each go to the order events (LaunchSyncUpdate).
        @Suppress("UNCHECKED_CAST")
        actionReceiver.errorEvents.filterIsInstance<ResultPayloadBase>().onEach(LaunchSyncUpdate(this, null) as suspend (ResultPayloadBase) -> Unit).launchIn(scope)
    }
    val xLocationRepository get() = serviceRepository


    private fun orders(): OrdersInfoMapSharedModel = orderRepository.store.value as OrdersInfoMapSharedModel

    private fun putOrders(eTag: String, map: Map<String, OrderInfoSharedModel>) {
        @Suppress("UNCHECKED_CAST")
        (orderRepository.store as MutableStateFlow<Any?>).value = OrdersInfoMapSharedModel(eTag, map)
    }

    private fun putOrder(orderId: String, order: OrderInfoSharedModel) {
        mergeOrder(orderId) { order }
    }

    /**
     * Stores what [merge] makes of the order kept under [orderId] in one step, so that no change made meanwhile is lost
     * (under a lock: the map's equals is never true, so the flow's compare-and-set can't be used).
     */
    private fun mergeOrder(orderId: String, merge: (OrderInfoSharedModel?) -> OrderInfoSharedModel): OrderInfoSharedModel = synchronized(this) {
        val current = orders()
        merge(current.map[orderId]).also { putOrders(current.eTag, current.map + (orderId to it)) }
    }

    /** Stores what [change] makes of the whole kept map in one locked step (under [eTag] if given, else the kept one). */
    private fun changeOrders(eTag: String? = null, change: (Map<String, OrderInfoSharedModel>) -> Map<String, OrderInfoSharedModel>) = synchronized(this) {
        val current = orders()
        putOrders(eTag ?: current.eTag, change(current.map))
    }

    /** Like [mergeOrder], for an order that is kept: a missing one is left out. */
    private fun changeOrder(orderId: String, change: (OrderInfoSharedModel) -> OrderInfoSharedModel) = synchronized(this) {
        val current = orders()
        current.map[orderId]?.let { putOrders(current.eTag, current.map + (orderId to change(it))) }
    }

    /** Stores [updated] in place of [expected], unless the order has changed since [expected] was read. */
    private fun replaceOrder(orderId: String, expected: OrderInfoSharedModel, updated: OrderInfoSharedModel): Boolean = synchronized(this) {
        val current = orders()
        (current.map[orderId] === expected).also { if (it) putOrders(current.eTag, current.map + (orderId to updated)) }
    }

    fun getOrderInfo(orderId: String): OrderInfoSharedModel? = orders().map[orderId]

    /** The order under [orderId], if known. */
    fun orderById(orderId: String): OrderInfoSharedModel? = getOrderInfo(orderId)

    fun findOrder(orderId: String): OrderInfoSharedModel? = getOrderInfo(orderId)

    fun getOrder(orderId: String) = SuspendWrapper { getOrderInfo(orderId) }

    /**
     * Replaces the order under [orderId] with what [update] makes of it: a plain function of the
     * order, a suspend lambda of the order, or the payment normalizer. A missing order is left out;
     * one changed meanwhile is updated again from its newer state, so no change is lost.
     */
    suspend fun updateOrderState(orderId: String, update: Any) {
        do {
            val order = getOrderInfo(orderId) ?: return
            @Suppress("UNCHECKED_CAST")
            val updated = when (update) {
                is OrderKindNormalizer -> update.normalize(order)
                is OrderUserInfoFiller -> update(order)
                is PhoneNormalizeStep -> update(order)
                is OrderTagSync -> update(order)
                else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (update as Function2<Any?, Any?, Any?>).invoke(order, continuation)
                } as OrderInfoSharedModel
            }
        } while (!replaceOrder(orderId, order, updated))
    }

    /** The free waiting time of [order] has run out (ConfirmOrderAction): it waits paid from now on. */
    fun stopFreeWaitingTimer(order: OrderInfoSharedModel): OrderInfoSharedModel = order.copy(isFreeWaiting = false)

    fun setOrderAddresses(orderId: String, addresses: List<OrderAddressSharedModel>) {
        changeOrder(orderId) { it.copy(addresses = addresses) }
    }

    fun removeOrderInfo(orderId: String) = changeOrders { it - orderId }

    /** Reloads one order from the server and stores it. */
    fun loadOrder(orderId: String) = SuspendWrapper {
        val fetched = orderRepository.fetchOrder(orderId, getOrderInfo(orderId)?.options.orEmpty().filterNotNull().joinToString(","), getOrderInfo(orderId)?.eTag ?: "")
        // An arrived order's free waiting: it starts with the free minutes the server gives and stays as it is
        // over later fetches; stopFreeWaitingTimer ends it.
        val free = fetched.clientWaitingInfo?.freeTime
        var starts = false
        val order = mergeOrder(orderId) { kept ->
            when {
                fetched.state != app.model3.OrderStatus.ARRIVED -> fetched
                kept?.isFreeWaiting != null -> fetched.copy(isFreeWaiting = kept.isFreeWaiting, freeWaitingTime = kept.freeWaitingTime)
                free != null -> fetched.copy(isFreeWaiting = true, freeWaitingTime = free.formattedMinutes)
                else -> fetched
            }.also { starts = it.isFreeWaiting == true && kept?.isFreeWaiting == null }
        }
        // Once the free minutes have passed, WaitMinutesThenNotify posts ConfirmOrderAction: the waiting is paid from then on.
        if (starts && free != null) scope.launch { WaitMinutesThenNotify(free, order, this@OrderUseCase)() }
        order
    }

    /**
     * Loads the payment methods the order may be paid with (GET …/payment-methods) and stores them with the order at once
     * (the job's own posts reach the order events later, on the hub's errorEvents).
     */
    fun loadPaymentMethods(orderId: String) = SuspendWrapper {
        val methods = FetchOrdersListJob(this, orderId).run()
        updateOrderCarsList(PaymentMethodsUpdate(orderId, methods.data))
        methods
    }

    /** Sends the chosen payment method and stores what the server confirmed. */
    suspend fun setPaymentMethod(orderId: String, paymentMethod: OrderPaymentMethodSharedModel) {
        val confirmed = orderRepository.updatePaymentMethod(orderId, paymentMethod)
        changeOrder(orderId) { it.copy(selectedPayment = confirmed) }
    }

    suspend fun updateOrderInfo(event: SetOrderEnabled) {
        if (event.enabled) loadOrder(event.orderId).block()
    }

    /** The created order takes the draft's place under its new id; the draft is cleared. */
    fun createOrder(event: CreatedOrderResult) {
        val created = event.createdOrderInfo.copy(id = event.createdOrder.id)
        changeOrders { it - "-1" + (created.id to created) }
    }

    suspend fun getOrderCars(event: RateOrderAction) {
        loadOrder(event.orderId).block()
    }

    suspend fun changeSubmissionDetails2(event: OrderDetailsRequest) {
        loadOrder(event.orderId).block()
    }

    /** The chosen address becomes the draft's first point. */
    fun handleOrderFinished(event: AddressSelection) {
        changeOrder("-1") { draft ->
            val first = draft.addresses.firstOrNull()
            val point = first?.copy(address = event.address)
                ?: OrderAddressSharedModel(event.address, null, null, null, null, null, null, null, null)
            draft.copy(addresses = listOf(point) + draft.addresses.drop(1))
        }
    }

    /** The chosen tariff goes into the draft. */
    fun processOrderStatus(event: TariffSelection) {
        changeOrder("-1") { it.copy(tariffId = event.tariffId) }
    }

    /** The draft keeps its points but drops the route and the price estimated for it ([app.order.intent.ClearOrderIntent]). */
    fun clearDraftRoute() {
        changeOrder("-1") { it.copy(route = app.model3.RouteSharedModel(), processingCost = null) }
    }

    /**
     * The comment goes to the order: to the server first for an order already created (not the
     * draft "-1", whose comment goes with its creation), then to the order kept here. A failure is
     * logged and leaves the order as it was.
     */
    suspend fun updateOrderInfoSafely(event: OrderCommentRequest) {
        val order = getOrderInfo(event.orderId) ?: return
        try {
            if (event.orderId != "-1") PostOrderCommentJob(this, event.orderId, order, event).run()
            updateOrderState(event.orderId, ClearPaymentLambda(event, null))
        } catch (e: Exception) {
            LogHelper.log(5, e.toString(), "KMM_DEBUG_ORDER_USE_CASE")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateOrderCarsList(event: PaymentMethodsUpdate) {
        changeOrder(event.orderId) { it.copy(paymentMethods = event.paymentMethods as List<OrderPaymentMethodSharedModel>) }
    }

    /** Polls the orders list every 10 seconds while the app is in the foreground. */
    fun startOrderUpdates() {
        val jobs = orderRepository.storage.updatesJob
        jobs.get()?.cancel()
        jobs.set(scope.launch { PeriodicOrdersUpdate(this@OrderUseCase, 10.seconds)() })
    }

    /** Loads the order [orderId] once, as [retryOrderUpdate] does. */
    fun startOrderUpdatesForId(orderId: String) {
        scope.launch { reloadOrder(orderId) }
    }

    suspend fun onOrderIdChanged(event: OrderIdRequest) {
        UpdateOrderLocation(event, getOrderInfo(event.orderId), this)()
    }

    /** Fetches the orders changed since the stored ETag and hands them on as NewOrdersResult. */
    suspend fun loadNewOrdersInfo(event: TripPayload) {
        val orders = orderRepository.getOrderCosts(orders().eTag)
        actionReceiver.intents.post(NewOrdersResult(orders, event.trip))
    }

    @Suppress("UNCHECKED_CAST")
    fun setOrderCreationAddresses2(event: AddressListUpdate) {
        setOrderAddresses("-1", event.addresses as List<OrderAddressSharedModel>)
    }

    @Suppress("UNCHECKED_CAST")
    fun setDestinationAddresses2(event: OrderItemsRequest) {
        val destinations = event.items as List<OrderAddressSharedModel>? ?: return
        changeOrder(event.orderId) { it.copy(addresses = it.addresses.take(1) + destinations) }
    }

    fun setClientComing(event: StringPayloadB) {
        changeOrder(event.value) { it.copy(isComing = true) }
    }

    /**
     * The listed (active) orders are reloaded. An order that left the list is fetched once more, so its
     * final state (completed, or canceled by the driver) is kept and shown; a finished order stays kept.
     */
    suspend fun syncOrders(event: NewOrdersResult) {
        val ids = event.newOrdersInfo.orders.map { it.id }.toSet()
        val current = synchronized(this) { orders().also { putOrders(event.newOrdersInfo.eTag, it.map) } }
        val left = current.map.filter { (id, order) ->
            id != "-1" && id !in ids && order.state != app.model3.OrderStatus.COMPLETED && order.state != app.model3.OrderStatus.CANCELED
        }.keys
        for (id in ids + left) loadOrder(id).block()
    }

    fun removeStaleOrders(event: ItemListPayloadB) = changeOrders { it - event.items.map { item -> item.toString() }.toSet() }

    fun updateAddressSelection(event: OptionsIdAction) {
        changeOrder("-1") { draft ->
            val options = draft.options.orEmpty()
            draft.copy(options = if (event.optionsId in options) options - event.optionsId else options + event.optionsId)
        }
    }

    fun updateOrderTariffs(event: SetOrderOptions) {
        changeOrder(event.orderId) { it.copy(options = event.optionsIds) }
    }

    /** A new bonus amount changes what the draft costs: its tariffs are estimated again. */
    fun refreshOrderTariffs(event: app.order.intent.BonusesAction) {
        val draft = getOrderInfo("-1") ?: return
        actionReceiver.tariffActions.tryEmit(
            app.scooter.events.TariffsRecalculation("-1", setOfNotNull(draft.tariffId), recalculate = true)
        )
    }

    suspend fun refreshOrders() = loadNewOrdersInfo(TripPayload(null))

    suspend fun reloadOrders() {
        for (id in orders().map.keys - "-1") loadOrder(id).block()
    }

    suspend fun loadActiveOrders() = refreshOrders()

    /** An order's new state goes into the kept order. */
    fun applyOrderStatus(event: OrderStatusUpdate) {
        changeOrder(event.orderId) { it.copy(state = event.status) }
    }

    suspend fun refreshOrderState(event: OrderStateRequest) = loadOrder(event.orderId).block()

    fun notifyOrderEvent(event: StartEventModel) {
        actionReceiver.sendKmmEvent(event)
    }

    /** The orders are dropped but the draft ("-1"). */
    fun resetOrders() {
        changeOrders("") { it.filterKeys { id -> id == "-1" } }
    }

    /** A new order's draft ("-1"), where the one drafted became an order ("order another"). */
    fun newDraft() {
        mergeOrder("-1") { it ?: OrderInfoSharedModel("-1", app.model3.OrderStatus.CREATION) }
    }

    /** The draft's chosen tariff is cleared. */
    fun resetTariffs() {
        changeOrder("-1") { it.copy(tariffId = null) }
    }

    /** The order's route came (its details, the estimate's path): it is written into the order. */
    suspend fun onDriverChanged(event: Any) {
        val result = event as? app.order.intent.OrderDetailsResult ?: return
        updateOrderState(result.orderId, SettingsStateCollector(result, null))
    }

    /** Stores [order] as it came; with [reload] it is fetched from the server afterwards. */
    suspend fun processOrderUpdate(order: OrderInfoSharedModel, reload: Boolean) {
        putOrder(order.id, order)
        if (reload) loadOrder(order.id).block()
    }

    suspend fun setOrderInfo(order: OrderInfoSharedModel) = putOrder(order.id, order)

    /** Reloads the order [orderId] from the server, then applies [update] to it; a failure goes to [onError]. */
    suspend fun updateOrderFromServer(orderId: String, update: Any, onError: ((Throwable) -> Unit)?) {
        try {
            loadOrder(orderId).block()
            updateOrderState(orderId, update)
        } catch (e: Exception) {
            onError?.invoke(e) ?: throw e
        }
    }

    suspend fun updateOrderState2(orderId: String, update: Any) = updateOrderState(orderId, update)

    /** Loads [order] again; a failure is logged and the kept order stays. */
    suspend fun retryOrderUpdate(order: OrderInfoSharedModel) = reloadOrder(order.id)

    private suspend fun reloadOrder(orderId: String) {
        try {
            loadOrder(orderId).block()
        } catch (e: Exception) {
            handleLocationError(e)
        }
    }

    /** The draft takes [tariff]. */
    suspend fun selectTariff(tariff: app.model3.TariffSharedModel) {
        changeOrder("-1") { it.copy(tariffId = tariff.id) }
    }

    /** The draft takes [tariff], and its tariffs are estimated again. */
    suspend fun selectTariffAndNotify(tariff: app.model3.TariffSharedModel) {
        selectTariff(tariff)
        actionReceiver.tariffActions.tryEmit(app.scooter.events.TariffsRecalculation("-1", setOf(tariff.id), recalculate = true))
    }

    /** Fetches [order]'s payment info (sent with its location) into the kept order. */
    suspend fun loadOrderPaymentInfo(order: OrderInfoSharedModel) {
        val info = orderRepository.getPaymentInfo(order.id, order.xLocation)
        mergeOrder(order.id) { (it ?: order).copy(paymentInfo = info) }
    }

    /** Suspends until the order [orderId] has a location. */
    suspend fun waitForLocationInOrder(orderId: String) {
        orderRepository.store.first { (it as OrdersInfoMapSharedModel?)?.map?.get(orderId)?.xLocation?.isNotEmpty() == true }
    }

    /**
     * The order jobs under the static names the use case's saved coroutine frames (the Java
     * continuations of this package) call them by; each hands on to the member of the same name.
     */
    companion object {
        @JvmStatic suspend fun updateAddressSelection(owner: OrderUseCase, event: OptionsIdAction) = owner.updateAddressSelection(event)
        @JvmStatic suspend fun processOrderStatus(owner: OrderUseCase, event: TariffSelection) = owner.processOrderStatus(event)
        @JvmStatic suspend fun updateOrderInfo(owner: OrderUseCase, event: SetOrderEnabled) = owner.updateOrderInfo(event)
        @JvmStatic suspend fun handleOrderFinished(owner: OrderUseCase, event: AddressSelection) = owner.handleOrderFinished(event)
        @JvmStatic suspend fun resetOrders(owner: OrderUseCase) = owner.resetOrders()
        @JvmStatic suspend fun removeOrderInfo(owner: OrderUseCase, orderId: String) = owner.removeOrderInfo(orderId)
        @JvmStatic suspend fun setClientComing(owner: OrderUseCase, event: StringPayloadB) = owner.setClientComing(event)
        @JvmStatic suspend fun createOrder(owner: OrderUseCase, event: CreatedOrderResult) = owner.createOrder(event)
        @JvmStatic suspend fun loadNewOrdersInfo(owner: OrderUseCase, event: TripPayload) = owner.loadNewOrdersInfo(event)
        @JvmStatic suspend fun syncOrders(owner: OrderUseCase, event: NewOrdersResult) = owner.syncOrders(event)
        @JvmStatic suspend fun onOrderIdChanged(owner: OrderUseCase, event: OrderIdRequest) = owner.onOrderIdChanged(event)
        @JvmStatic suspend fun setOrderCreationAddresses2(owner: OrderUseCase, event: AddressListUpdate) = owner.setOrderCreationAddresses2(event)
        @JvmStatic suspend fun resetTariffs(owner: OrderUseCase) = owner.resetTariffs()
        @JvmStatic suspend fun updateOrderNotifications(owner: OrderUseCase, event: StartEventModel) = owner.notifyOrderEvent(event)
        @JvmStatic suspend fun changeSubmissionDetails2(owner: OrderUseCase, event: OrderDetailsRequest) = owner.changeSubmissionDetails2(event)
        @JvmStatic suspend fun setDestinationAddresses2(owner: OrderUseCase, event: OrderItemsRequest) = owner.setDestinationAddresses2(event)
        @JvmStatic suspend fun refreshOrderTariffs(owner: OrderUseCase, event: app.order.intent.BonusesAction) = owner.refreshOrderTariffs(event)
        @JvmStatic suspend fun updateOrderTariffs(owner: OrderUseCase, event: SetOrderOptions) = owner.updateOrderTariffs(event)
        @JvmStatic suspend fun updateOrderInfoSafely(owner: OrderUseCase, event: OrderCommentRequest) = owner.updateOrderInfoSafely(event)
        @JvmStatic suspend fun onDriverChanged(owner: OrderUseCase, event: Any) = owner.onDriverChanged(event)
        @JvmStatic suspend fun getOrderCars(owner: OrderUseCase, event: RateOrderAction) = owner.getOrderCars(event)
    }

    fun handleLocationError(error: Exception) {
        LogHelper.log(5, error.toString(), "KMM_DEBUG_ORDER_USE_CASE")
    }
}

/** One order as the store holds it at a moment, null when it holds none under that id. */
data class OrderInfoValue(val value: OrderInfoSharedModel?)
