package app.flow2

import actions.RefreshTariffsAction
import app.bottomsheet.ServiceType
import app.di.AppContainer
import app.di.AppScope
import app.map.MapIntent
import app.address.AddressRequestCall
import app.mapstate.MapIntents
import app.map.state.SearchDestination
import app.map.state.SelectAddress
import app.map.state.SelectTariff
import app.map.state.SetDestinationSuggestions
import app.map.state.SetOrderCreating
import app.map.state.SetSelectedTariffIndex
import app.map.state.SetOrders
import app.map.state.ShowTariffEvent
import app.model2.ProfileMenuItem
import navigation.Navigator
import app.map.state.StateAction
import app.model2.OrderInfo
import app.model2.Tariff
import app.model3.OrderAddressSharedModel
import app.order.intent.OrderCancel
import app.order.intent.OrderChat
import app.order.intent.SetDisplayedRating
import app.model3.RateSharedModel
import app.triprating.TripRatingContract
import app.order.intent.TariffSelection
import app.order11.LaunchSubmitOrderJob
import app.order11.TryCancelOrderJob
import app.order8.NavigationArguments
import app.order8.OrderViewModel
import app.order8.dispatch
import app.order8.s
import app.map.state.MapState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The order sheet's intents as the main screen's store carries them out: the destination's search
 * and pick, the tariff's pick, creating the order and cancelling it; state changes the sheet asks
 * for are reduced as they come.
 */
internal fun ScooterViewModel.handleOrderSheetIntent(intent: Any?) {
    when (intent) {
        is StateAction -> dispatch(intent)
        is SearchDestination -> scope.launch { searchDestination(intent.query) }
        is SelectAddress -> scope.launch { selectPickupPoint(intent.addressId) ?: selectDestination(intent.addressId) }
        // The map's toggle: true as the user drags it (a gesture), false for the app's own camera animations.
        is app.map.state.SetLockedEvent -> pinDragged = intent.locked
        // The map's camera moved (its camera events): the pickup points around its centre are asked for; after a drag
        // the address under the pin (the map's centre) becomes the pickup.
        is app.map.state.RouteUpdateEvent -> {
            adapter.onCameraMoved(
                com.google.android.gms.maps.model.CameraPosition(com.google.android.gms.maps.model.LatLng(intent.route.latitude, intent.route.longitude), intent.zoomLevel, 0f, 0f), false)
            if (pinDragged) {
                pinDragged = false
                scope.launch { setPickupAt(intent.route.latitude, intent.route.longitude) }
            }
        }
        is SelectTariff -> selectTariffById(intent.tariffId)
        MapIntent.ActionButtonClick -> if (offersPrice) HaggleEventHandler(adapter, 0)(app.contracts.OfferPriceType) else scope.launch { placeOrder() }
        OrderCancel, app.ui5.TripIntent.CancelOrderClicked -> openOrderCancel()
        app.ui5.TripIntent.PriceOfferClicked -> openChangePrice()
        app.ui5.TripIntent.ConfirmOrderClicked -> openOrderPayment()
        app.ui4.ActionType.Settings.ORDER_TO_ANOTHER_PERSON -> openOrderToAnother()
        app.ui4.ActionType.Settings.OPTIONS -> openOptions()
        is app.ui4.ActionType.Settings.Preorder -> openPreorder(intent.tariff)
        app.ui5.TripIntent.OrderAnotherClicked -> scope.launch { orderAnother() }
        is app.ui5.TripIntent.ShareRouteClicked -> scope.launch { shareRoute(intent.orderInfo.id) }
        is MapIntents.SelectPosition -> intent.position?.let { scope.launch { setPickupAt(it.latitude, it.longitude) } }
        is ShowTariffEvent -> openMenuItem(intent.tariff)
        // The service tabs' chips send the tab's index.
        is Int -> selectTab(intent)
        is TripRatingContract.Intent.RatingSelected -> rateOrder(intent.stars)
        OrderChat -> openChat()
        MapIntent.OpenComment -> openComment()
        // The order button's payment icon opens the saved methods to pick the order's from.
        app.ui.keyinput.MainIntent.OpenPaymentMethods -> adapter.openCards(cardsmode.CardsMode.SELECT)
        // The scooters around a point of the map (the scooter map's camera sends it), and the one picked
        // of them: its booking screen.
        is app.map.state.GetScooters -> scope.launch { adapter.loadGeozones(intent.location, intent.radius) }
        is app.map.marker.Scooter -> openScooter(intent)
        else -> Unit
    }
}

/**
 * The order button offers a price while its strategy, as DeliveryStatusCollector picks it for the chosen
 * tariff, is OfferPriceState: it opens the offer price screen for that tariff instead of ordering. The collector hands its
 * pick on as a ShowReceiptEvent and suspends nowhere, so it runs here at once.
 */
internal val MapState.offersPrice: Boolean
    get() {
        var strategy: app.hint.HintStrategy? = null
        app.comments.DeliveryStatusCollector(tariffs.getOrNull(selectedTariffIndex) as? Tariff, this,
            { event: Any? -> strategy = (event as app.map.state.ShowReceiptEvent).receipt.state }, null).invoke(null, null)
        return strategy is app.hint.OfferPriceState
    }

private val ScooterViewModel.offersPrice: Boolean get() = (state.value as MapState).offersPrice

/** The services the order screen was opened with, which the screens it opens are given. */
private val ScooterViewModel.screenServices get() = (adapter.router.a as NavigationArguments).navigationDependencies

/** The order screen's navigator, which opens screens over it. */
private val ScooterViewModel.screenNavigator get() = adapter.router.c as Navigator

/**
 * A side menu entry ([ShowTariffEvent]) opens its screen over the main screen, with the services the
 * order screen was opened with; entries whose screen is not reached from here stay where they are.
 */
private fun ScooterViewModel.openMenuItem(item: ProfileMenuItem?) {
    val orderViewModel = adapter
    val services = screenServices
    val navigator = screenNavigator
    when (item) {
        ProfileMenuItem.HISTORY -> navigator.navigate(app.order.ScreenFactory.factory, app.order.NavigationHolder(services))
        ProfileMenuItem.FAVORITE_ADDRESSES -> navigator.navigate(app.config.ScreenFactory(29), app.documents.DocumentsArgs(services, null))
        ProfileMenuItem.ADS -> navigator.navigate(app.settings.ViewModelHolder.viewModelLazy, classifieds.ClassifiedsArgs(services))
        ProfileMenuItem.INFORMATION -> navigator.navigate(app.screens2.ScreenFactory(12), app.settings.NavigationArgs(services))
        ProfileMenuItem.PROFILE -> navigator.navigate(app.auth.ServiceFactory(14), profileflow.ProfileArgs(services))
        ProfileMenuItem.BONUSES -> navigator.navigate(app.navigation3.bonusesDestination, app.navigation3.NavigationArgs(services))
        ProfileMenuItem.PAYMENT -> orderViewModel.openCards(cardsmode.CardsMode.MANAGE)
        ProfileMenuItem.TELRONO -> orderViewModel.openCreateRide()
        else -> Logger.log(message = "menu entry $item opens no screen")
    }
}

/** Opens the booking screen of [scooter], from where the user is (the pickup), in the city the map shows. */
private fun ScooterViewModel.openScooter(scooter: app.map.marker.Scooter) {
    val location = adapter.getCurrentOrder()?.departureAddress?.position ?: return
    val map = state.value as MapState
    adapter.openScooterDetails(app.geo.GeoPoint2(location.lat, location.lng), map.cityId, scooter, map.scooterItems.indexOf(scooter))
}

/** The app's container, as the order screen's arguments carry it. */
private fun OrderViewModel.container(): AppContainer {
    val args = router.a as NavigationArguments
    return (args.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope).container()
}

/** Looks up [query] among the addresses (an empty query drops the destination already set). */
private suspend fun ScooterViewModel.searchDestination(query: String) {
    val orderViewModel = adapter
    if (query.isBlank()) {
        val draft = orderViewModel.orderUseCase.getOrderInfo(orderViewModel.getOrderId()) ?: return
        if (draft.addresses.size > 1) {
            orderViewModel.orderUseCase.setOrderAddresses(orderViewModel.getOrderId(), draft.addresses.take(1))
        }
        dispatch(SetDestinationSuggestions(emptyList()))
        return
    }
    val found = runCatching { orderViewModel.container().tripRepository().searchByName(query) }
        .onFailure { Logger.log(message = "destination search failed: ${it.message}") }
        .getOrDefault(emptyList())
    dispatch(SetDestinationSuggestions(found.map(OrderViewModel::mapAddress), found))
}

/** The address found under [addressId] becomes the order's destination; its tariffs are estimated again. */
private suspend fun ScooterViewModel.selectDestination(addressId: String) {
    val address = (state.value as MapState).destinationsFound.firstOrNull { it.id == addressId } ?: return
    val orderViewModel = adapter
    orderViewModel.updateAddress(1, OrderAddressSharedModel(address, null, null, null, null, null, null, null, null))
    dispatch(SetDestinationSuggestions(emptyList()))
    orderViewModel.refreshTariffs()
}

/**
 * Estimates the draft's tariffs again. The estimate reads the global settings (which estimate the
 * server offers), kept first where the start has none ([keepGlobalSettings]).
 */
private suspend fun OrderViewModel.refreshTariffs() {
    if (!keepGlobalSettings()) return
    tariffUseCase.store.refreshActions.dispatch(RefreshTariffsAction)
}

/**
 * Where the start's fetch of the global settings has failed (it is not tried again until the
 * network comes back), they are fetched and kept, as the start keeps them; false when that fails.
 */
internal suspend fun OrderViewModel.keepGlobalSettings(): Boolean {
    val settings = tariffUseCase.settingsRepository
    if (settings.settingsFlow.value == null) {
        val fetched = runCatching { settings.fetchAppConfig() }
            .onFailure { Logger.log(message = "global settings failed: ${it.message}") }
            .getOrNull() ?: return false
        settings.memory.selectedIdFlow.compareAndSet(null, fetched)
        settings.saveSplashScreen(fetched)
    }
    return true
}

/** Picks the tariff [tariffId]: its group's type, then its place in the group, and marks it on the sheet. */
private fun ScooterViewModel.selectTariffById(tariffId: String) {
    val orderViewModel = adapter
    val shown = (state.value as MapState).tariffs.filterIsInstance<Tariff>()
    val tariff = shown.firstOrNull { it.id == tariffId } ?: return
    val typeIndex = orderViewModel.tariffTypes.value.indexOf(tariff.category)
    if (typeIndex >= 0 && typeIndex != orderViewModel.selectedTypeIndex.value) orderViewModel.selectTariffType(typeIndex)
    val group = orderViewModel.getTariffs().filter { it.category == tariff.category }
    orderViewModel.selectTariff(group.indexOfFirst { it.id == tariffId })
    orderViewModel.orderUseCase.processOrderStatus(TariffSelection(tariffId))
    dispatch(SetSelectedTariffIndex((state.value as MapState).tariffs.indexOf(tariff)))
}

/** Creates the order being drafted on the server; the screen then follows the order created. */
private suspend fun ScooterViewModel.placeOrder() {
    val orderViewModel = adapter
    val draft = orderViewModel.orderUseCase.getOrderInfo("-1") ?: return
    if (draft.tariffId.isNullOrEmpty()) {
        val first = (state.value as MapState).tariffs.filterIsInstance<Tariff>().firstOrNull() ?: return
        selectTariffById(first.id)
    }
    dispatch(SetOrderCreating(true))
    val created = runCatching { LaunchSubmitOrderJob(orderViewModel.orderUseCase)() }
        .onFailure { Logger.log(throwable = it); orderViewModel.router.s(it.message ?: "") }
        .getOrNull()
    dispatch(SetOrderCreating(false))
    if (created == null) return
    // The job's CreatedOrderResult puts the created order in the draft's place (its NoopEvent starts the polling).
    orderViewModel.orderUseCase.orderRepository.store.first(app.haggle.ContainsOrderLineCheck(created)::check)
    orderViewModel.orderIdState.value = created.id
    orderViewModel.orderUseCase.startOrderUpdatesForId(created.id)
}

/**
 * The sheet's cancel opens the order cancel sheet over the main screen (its args: the services and
 * what its cancel button does on leaving, cancelling the order shown); leaving takes it off the top.
 */
private fun ScooterViewModel.openOrderCancel() {
    screenNavigator.openSheet(cancel.screen.LazyContainerFactory.lazyValue, cancel.screen.Args(screenServices) { scope.launch { cancelOrder() } })
}

/** The sheet's price offer opens the change-price sheet over the main screen, for the order shown. */
private fun ScooterViewModel.openChangePrice() {
    val orderViewModel = adapter
    screenNavigator.navigate(app.coordinator.OrderKeys.service, app.order9.OrderArgs(screenServices, orderViewModel.getOrderId()))
}

/** The active order's confirm bar opens the payment-method screen for the order shown, over the main screen. */
private fun ScooterViewModel.openOrderPayment() {
    val args = app.dispatch2.MainArgs(screenServices, paymentitems.OrderSource(adapter.getOrderId()), lifecycle.ScopeProvider { scope })
    screenNavigator.navigate(app.dispatch2.PaymentMethodsScreen.component, args)
}

/** The order-for-someone-else row opens its sheet over the main screen, for the order being drafted. */
private fun ScooterViewModel.openOrderToAnother() {
    screenNavigator.openSheet(app.config.secondary.SecondaryHolder.holder, app.config.secondary.OrderNavArgs(screenServices))
}

/**
 * The wishes row opens the options sheet (app.screens.ScreenFactory 13) over the main screen, for the
 * order shown; the ids ticked there go to the order through HaggleEventHandler's options kind.
 */
private fun ScooterViewModel.openOptions() {
    screenNavigator.openSheet(app.screens.ScreenFactory(13), app.order4.Args(screenServices, adapter.getOrderId(), HaggleEventHandler(adapter, 2)))
}

/**
 * The preorder row opens the time slot sheet (app.sheet3.StateSupplier 1) over the main screen, its
 * earliest slot the tariff's least lead time ahead; the slot confirmed there is the draft's preorder time.
 */
private fun ScooterViewModel.openPreorder(tariff: Tariff) {
    screenNavigator.openSheet(app.sheet3.StateSupplier(1), timeslot.Args(screenServices, tariff.minPreorderTime))
}

/** "Order another": the screen shows a new order's draft (where to go) while the order shown stays active. */
private suspend fun ScooterViewModel.orderAnother() {
    adapter.orderUseCase.newDraft()
    adapter.switchOrder("-1")
}

/** The route of order [orderId] shared: the address the server gives for it goes to the share sheet, as the app shares a text. */
private suspend fun ScooterViewModel.shareRoute(orderId: String) {
    val url = runCatching { adapter.orderUseCase.orderRepository.getShareUrl(orderId) }
        .onFailure { Logger.log(message = "share url failed: ${it.message}") }
        .getOrNull() ?: return
    val send = android.content.Intent(android.content.Intent.ACTION_SEND).putExtra(android.content.Intent.EXTRA_TEXT, url).setType("text/plain")
    adapter.context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Cancels the order shown through the order use case's TryCancelOrderJob; a refused cancel is shown
 * as the order screen shows its errors (the placing's failure above), the order staying as it was.
 */
private suspend fun ScooterViewModel.cancelOrder() {
    val orderViewModel = adapter
    val orderId = orderViewModel.getOrderId()
    if (orderId == "-1") return
    runCatching { TryCancelOrderJob(orderViewModel.orderUseCase, orderId).run() }
        .onFailure { Logger.log(message = "order cancel failed: ${it.message}"); orderViewModel.router.s(it.message ?: "") }
        .onSuccess { orderViewModel.orderUseCase.loadOrder(orderId).block() }
}

/** Opens the chat with the driver of the order shown, with the order's args (as OrderNavigation.openChat pushes them). */
private fun ScooterViewModel.openChat() {
    val orderViewModel = adapter
    screenNavigator.navigate(app.navigation6.ScreenFactory(9), chat.order.OrderScreenArgs(screenServices, orderViewModel.getOrderId()))
}

/** The comment row opens the order comment sheet over the main screen, for the order shown (the draft "-1" before it is created). */
private fun ScooterViewModel.openComment() {
    screenNavigator.openSheet(orderComment.orderCommentDestination, orderComment.OrderCommentParams(screenServices, adapter.getOrderId()))
}

/**
 * Opens the order-waiting sheet over the screen for the order shown, whose driver waits: its free waiting time
 * where the order has one (FreeWaiting), else the pickup the driver waits at (DriverWaiting).
 */
internal fun ScooterViewModel.openWaiting() {
    val orderViewModel = adapter
    val orderId = orderViewModel.getOrderId()
    val order = orderViewModel.orderUseCase.getOrderInfo(orderId)
    val pickup = order?.addresses?.firstOrNull()?.address?.name ?: ""
    val waiting = order?.freeWaitingTime?.let { app.waiting.FreeWaiting(orderId, it) }
        ?: app.waiting.DriverWaiting(orderId, app.contracts.RegularClassType, pickup)
    screenNavigator.present(app.config.ScreenFactory(21), app.order6.Args(screenServices, waiting))
}

/** The stars given to the finished order shown go to the rating feature, which sends them to the server. */
private fun ScooterViewModel.rateOrder(stars: Float) {
    val orderViewModel = adapter
    val orderId = orderViewModel.getOrderId()
    if (orderId == "-1") return
    orderViewModel.container().ratingService.eventHub
        .sendActionEvent(SetDisplayedRating(orderId, RateSharedModel(false, stars.toInt(), emptyList(), null), true))
}

/**
 * The order the screen shows, as the order view model maps it: the sheet's orders and its
 * selection. A draft without a pickup gets the address where the user is.
 */
internal fun ScooterViewModel.onShownOrderChanged(order: Any?) {
    val shown = order as? OrderInfo ?: return
    dispatch(SetOrders(0, persistentListOf(shown)))
    // A haggle order still searching: its drivers' offers are polled and listed on the offers sheet, once an order.
    if (shown.state == app.model2.OrderStatus.SEARCH && shown.processingCost?.costType == app.model2.HagglePriceType.HAGGLE && haggleOffersOrderId != shown.id) {
        haggleOffersOrderId = shown.id
        adapter.container().getActionReceiver().haggleActions.tryEmit(app.order.intent.StartHaggleOffersUpdating(shown.id))
        screenNavigator.openSheet(app.haggle.offer.ServiceHolder.lazyService, app.haggle.offer.Args(screenServices, shown.id))
    }
    if (shown.state == app.model2.OrderStatus.CREATION && shown.addresses.isEmpty() && pickupLookup?.isActive != true) {
        pickupLookup = scope.launch {
            val location = adapter.awaitLocation()
            setPickupAt(location.lat, location.lng)
        }
    }
}

/** The pickup point [id] shown (a map marker's or the suggestions' tap) becomes the draft's pickup; null: no such point. */
private suspend fun ScooterViewModel.selectPickupPoint(id: String): Unit? {
    val point = (state.value as MapState).pickupPoints.filterIsInstance<app.model2.PickupPoint>().firstOrNull { it.id.toString() == id } ?: return null
    val at = point.position ?: return Unit
    return setPickupAt(at.lat, at.lng, id)
}

/** The address nearest to ([lat], [lng]) becomes the draft's pickup, at the pickup point [pickupPointId] if one; its tariffs are estimated again. */
private suspend fun ScooterViewModel.setPickupAt(lat: Double, lng: Double, pickupPointId: String? = null) {
    val orderViewModel = adapter
    if (orderViewModel.getOrderId() != "-1") return
    val address = runCatching { AddressRequestCall(orderViewModel.container().tripRepository(), null, lat, lng, null)() }
        .onFailure { Logger.log(message = "pickup lookup failed: ${it.message}") }
        .getOrNull() ?: return
    val draft = orderViewModel.orderUseCase.getOrderInfo("-1") ?: return
    val pickup = OrderAddressSharedModel(address, null, null, null, pickupPointId, null, null, null, null)
    orderViewModel.orderUseCase.setOrderAddresses("-1", listOf(pickup) + draft.addresses.drop(1))
    orderViewModel.refreshTariffs()
}
