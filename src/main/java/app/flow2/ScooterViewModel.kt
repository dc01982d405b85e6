/*
 * Feeds what the order view model reports into the map screen's state, starting from a fixed
 * initial MapState. The init block ties each order view model flow to a handler in this view
 * model's scope. Each handler turns a value into a dispatched state action, or into an effect sent
 * through sendEffect such as ShowRoute or ShowPositionAtZoom. Several handlers read state.value,
 * such as the selected group or category, to decide what to dispatch. Navigation goes through the
 * router's c, cast to Navigator.
 */
package app.flow2

import app.events3.BaseViewModel
import app.config.AppConfig
import app.coroutines.ViewModelExceptionHandler
import app.zone.NotAllowedZoneDialog as FilterSettings
import app.finish.FinishDestination
import app.model2.MapState as CameraState
import model.MapMovingType
import app.model2.GeoPosition
import app.model2.ProfileMenuItem as MenuItem
import app.model2.ServiceType
import app.model2.UserLocationModel
import map.MapProvider
import map.MapModel as MapProviderState
import app.map.state.ClearRideEvent
import app.map.state.MapState
import app.map.state.ScreenResult
import app.map.state.SelectMarker
import app.map.state.SetActionEnabled
import app.map.state.SetDurationState
import app.map.state.SetOrderCreating
import app.map.state.SetTariffs
import app.map.state.SetErrorMessageEvent
import logging.Logger
import geo.LatLngPoint
import geoutils.GeoComparison
import app.map.state.SetOrderForecastingAddresses
import app.map.state.SetSelectedCategory
import app.model2.Address
import app.model2.OrderAddress
import app.model2.Tariff
import app.map.state.SetLoadingState
import app.map.state.SetMapPosition
import app.map.state.ShowRoute
import app.model2.Route
import app.map.state.SetHelmetRequiredEvent
import app.map.state.SetOrderPanelVisible
import app.map.state.SetPaymentPending
import app.map.state.SetPlateNumberState
import app.map.state.SetRatingEvent
import app.map.state.SetResultState
import app.map.state.SetRideStateFlow
import app.map.state.SetScooterCodeState
import app.map.state.SetSelectionState
import app.map.state.SetTabs
import app.map.state.SetTariffCategories
import variants.HaggleVariants
import app.map.state.SetUnlockStateFlow
import app.map.state.ShowPositionAtZoom
import app.navigation.NavigationCommand
import navigation.Navigator
import app.order8.OrderViewModel
import app.reducers2.AppReducer
import app.ride.RideDestination
import app.timer.countdown
import ro.VisibleArea as MapPadding
import app.ui.selection.SelectionChanged
import app.contracts.DefaultOrderType
import app.ui.status.BaseState
import app.ui.status.HiddenStatus
import app.map.marker.ScooterInfoEmpty
import app.ui.status.NoneStatus
import app.unlock.UnlockDestination

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * The initial state puts the camera at 0,0 with zoom 16 and no padding, and lists the profile menu
 * in a fixed order. It also puts the user location at 0,0 with accuracy 15. The other positional
 * values fill the rest of MapState's parameters in order.
 */
class ScooterViewModel(orderViewModel: OrderViewModel) :
    BaseViewModel(
        MapState(
            CameraState(GeoPosition(0.0, 0.0), 16.0f, MapPadding(0.0, 0.0, 0.0, 0.0)),
            null,
            persistentListOf(
                MenuItem.PAYMENT,
                MenuItem.FAVORITE_ADDRESSES,
                MenuItem.TELRONO,
                MenuItem.HISTORY,
                MenuItem.BONUSES,
                MenuItem.ADS,
                MenuItem.INFORMATION,
            ),
            false,
            false,
            false,
            persistentListOf(),
            persistentListOf(),
            MapProviderState(MapProvider.UNDEFINED),
            null,
            UserLocationModel(0.0, 0.0, 15.0f, 0.0f),
            persistentListOf(),
            -1,
            -1,
            -1,
            false,
            false,
            true,
            null,
            null,
            false,
            persistentListOf(),
            false,
            false,
            true,
            true,
            null,
            Int.MAX_VALUE,
            0,
            false,
            true,
            -1L,
            -1L,
            null,
            true,
            false,
            false,
            null,
            null,
            null,
            0.0f,
            emptyList(),
            false,
            DefaultOrderType,
            ServiceType.TAXI,
            emptyList(),
            false,
            ScooterInfoEmpty,
            HiddenStatus,
            persistentListOf(),
            null,
            null,
            null,
            MapMovingType.value,
            "",
            null,
            "",
            FilterSettings(31, null, null),
            persistentListOf(),
            persistentListOf(),
            NoneStatus,
            null,
            null,
            null,
            false,
        ),
        AppReducer(6),
        orderViewModel,
    ) {

    var job: Job? = null

    /** The lookup of the draft's pickup (the address where the user is) while it runs. */
    internal var pickupLookup: Job? = null
    /** True once the user drags the map (its toggle), until the camera stops: the pin's address then becomes the pickup. */
    internal var pinDragged = false
    /** The haggle order whose drivers' offers sheet has been opened. */
    internal var haggleOffersOrderId: String? = null

    /** True once an illegal state switched the screen to its fallback mode; [recoveries]: failures recovered from. */
    val fallbackMode = MutableStateFlow(false)
    val recoveries = MutableStateFlow(0)

    /** Called for every failure of the screen's jobs (its exception handler): counts it so the screen can reload. */
    fun recover() {
        // Increments by one on each call, so collectors of recoveries see every new count.
        recoveries.value += 1
    }

    // Read once from AppConfig, when the view model is constructed.
    val region: String = AppConfig.region

    // Every launchIn(scope) starts its own coroutine, so handlers run as their flows emit, not in
    // this order, and all of them stop when the scope is cancelled.
    init {
        orderViewModel.mapCenterChanges.filterNotNull()
            .onEach { onMapCenterChanged(it, orderViewModel) }.launchIn(scope)
        val rentalRouter = orderViewModel.rentalRouter
        // The scooter code and plate number are seeded once from rentalRouter.l(); later values
        // arrive through the scooterCode and plateNumber flows.
        dispatch(SetScooterCodeState(rentalRouter.l().code))
        dispatch(SetPlateNumberState(rentalRouter.l().plateNumber))
        orderViewModel.addressChanges.onEach { onAddressChanged(it) }.launchIn(scope)
        // A ride repeated from the history hands its pickup on (OrderScreenOpener): the screen shows the draft its addresses went to.
        orderViewModel.entranceResults.onEach { orderViewModel.switchOrder("-1") }.launchIn(scope)
        orderViewModel.orderStatus.onEach { onOrderStatusChanged(it) }.launchIn(scope)
        orderViewModel.routeVisible.onEach { onRouteVisibilityChanged(it, orderViewModel) }.launchIn(scope)
        // Each emission of the pickup-type flag reruns paymentInfoLoader, which either hides
        // nothing or places the tracked position on the map.
        orderViewModel.isPickupType.onEach { paymentInfoLoader(it, orderViewModel) }.launchIn(scope)
        orderViewModel.bonuses.onEach { onBonusesChanged(it) }.launchIn(scope)
        orderViewModel.activeOrders.onEach { onActiveOrdersChanged(it) }.launchIn(scope)
        orderViewModel.loading.onEach { onLoadingChanged(it) }.launchIn(scope)
        orderViewModel.selectedTariff.onEach { onSelectedTariffChanged(it, orderViewModel) }.launchIn(scope)
        orderViewModel.paymentMethods.onEach { onPaymentMethodsChanged(it) }.launchIn(scope)
        // The order button's payment icon follows the method picked, mapped as the order screen maps it.
        (app.order12.MappedFlow((orderViewModel.paymentsUseCase.g as app.state.ScanDispatcher<*>).flow, null, 0) as kotlinx.coroutines.flow.Flow<Any?>)
            .onEach { dispatch(app.map.state.SetPaymentType(it as app.hint.WrapperState?)) }.launchIn(scope)
        // startupTask runs in its own coroutine, alongside the subscriptions set up after it.
        scope.launch { startupTask(orderViewModel) }
        orderViewModel.favoriteAddresses.onEach { onFavoriteAddressesChanged(it) }.launchIn(scope)
        orderViewModel.pickupAddress.onEach { onPickupAddressChanged(it) }.launchIn(scope)
        orderViewModel.destinationAddress.onEach { onDestinationAddressChanged(it, orderViewModel) }.launchIn(scope)
        orderViewModel.orderSync.onEach { onShownOrderChanged(it) }.launchIn(scope)
        // The order limit: the active-orders rule over the app settings and the user's orders.
        kotlinx.coroutines.flow.combine((orderViewModel.settingsUseCase.h as app.state.ScanDispatcher<*>).flow.filterIsInstance<app.model3.AppSettingsSharedModel>(), orderViewModel.orderUseCase.ordersState.flow) { settings, orders -> settings to (orders as app.model3.OrdersInfoMapSharedModel).map.values }
            .onEach { app.flow7.OperatorCollector({ reached -> dispatch(app.map.state.SetOrderLimitReached(reached as Boolean)) }, 7).emit(it) }.launchIn(scope)
        orderViewModel.tariffs.onEach { onTariffsChanged(it) }.launchIn(scope)
        // Each pickup-points list goes to a new SendPendingEvent bound to this view model, with
        // null as its other argument.
        orderViewModel.pickupPointsFlow.onEach { SendPendingEvent(this, null).invoke(it, null) }.launchIn(scope)
        orderViewModel.tariffCategories.onEach { dispatch(SetTariffCategories(it as HaggleVariants)) }.launchIn(scope)
        orderViewModel.driverPosition.onEach { onDriverPositionChanged(it) }.launchIn(scope)
        orderViewModel.scooters.onEach { onScootersChanged(it) }.launchIn(scope)
        orderViewModel.cars.onEach { onCarsChanged(it) }.launchIn(scope)
        orderViewModel.ridePath.onEach { onRidePathChanged(it) }.launchIn(scope)
        orderViewModel.rideTimer.onEach { onRideTimerChanged(it) }.launchIn(scope)
        // The empty catch stops any exception from onPromoEvent or the flow from reaching the
        // scope; after one, this collection simply ends.
        orderViewModel.promoEvents.onEach { orderViewModel.onPromoEvent(it) }
            .catch { }
            .launchIn(scope)
        orderViewModel.telronoOffers.onEach { onTelronoOffersChanged(it) }.launchIn(scope)
        orderViewModel.notifications.onEach { onNotification(it, orderViewModel) }.launchIn(scope)
        // Every emitted order id opens the payment screen again, including a repeated id.
        orderViewModel.paymentRequiredOrderId.onEach { openPaymentScreenAction(it, orderViewModel) }.launchIn(scope)
        orderViewModel.ratingRequests.onEach { onRatingRequested(it) }.launchIn(scope)
        orderViewModel.helmetRequired.onEach { onHelmetRequiredChanged(it) }.launchIn(scope)
        orderViewModel.parkingZones.onEach { onParkingZonesChanged(it) }.launchIn(scope)
        orderViewModel.scooterCode.onEach { onScooterCodeChanged(it) }.launchIn(scope)
        orderViewModel.plateNumber.onEach { onPlateNumberChanged(it) }.launchIn(scope)
        orderViewModel.tripDistance.onEach { onTripDistanceChanged(it) }.launchIn(scope)
        orderViewModel.adsBanners.onEach { onAdsChanged(it) }.launchIn(scope)
        scope.launch { orderViewModel.restoreOrder() }
        val orderState = adapter
        // The ride and unlock flows themselves, not their current values, are stored in the state,
        // and the tabs start at index 0.
        dispatch(SetRideStateFlow(orderState.rideState))
        dispatch(SetUnlockStateFlow(orderState.unlockState))
        dispatch(SetTabs(0, orderState.tabs()))
        dispatch(SetRatingEvent(0))
        dispatch(SetHelmetRequiredEvent(false))
        dispatch(ClearRideEvent())
        dispatch(SetActionEnabled(true))
        scope.launch { loadConfig() }
        // loadProfile only launches its fetch, so init goes on at once.
        loadProfile()
        // At start-up the ride, unlock and finish screens are removed from the navigator, as
        // cancelAll does again later.
        refreshLabels()
        scope.launch { pollStatus(orderViewModel) }
        orderViewModel.connectionState.onEach { onConnectionStateChanged(it) }.launchIn(scope)
        orderViewModel.locationPermission.onEach { onLocationPermissionChanged(it) }.launchIn(scope)
        orderViewModel.gpsEnabled.onEach { onGpsStateChanged(it) }.launchIn(scope)
        orderViewModel.errors.onEach { onError(it) }.launchIn(scope)
        orderViewModel.messages.onEach { onMessage(it) }.launchIn(scope)
        // Launched in the order view model's scope rather than in this view model's scope.
        orderViewModel.scope.launch { orderViewModel.startSession() }
        orderViewModel.routeUpdates.onEach { logRouteUpdate(it) }.launchIn(scope)
        orderViewModel.mapClicks.onEach { orderViewModel.onMapClick(it) }.launchIn(scope)
        orderViewModel.cancelRequests.onEach { onCancelRequested(it, orderViewModel) }.launchIn(scope)
        orderViewModel.regionChanges.onEach { onRegionChanged(it, orderViewModel) }.launchIn(scope)
        orderViewModel.tripUpdates.onEach { onTripUpdate(it) }.launchIn(scope)
        orderViewModel.historyUpdates.onEach { onHistoryChanged(it) }.launchIn(scope)
        orderViewModel.activeRide.onEach { onActiveRideChanged(it, orderViewModel) }.launchIn(scope)
        orderViewModel.finishRide.onEach { onFinishRide(it) }.launchIn(scope)
    }

    /** After [timeoutMillis] the shown order (its state and route) is fetched again. */
    suspend fun checkRouteStatus(timeoutMillis: Long) {
        // The wait suspends the caller, and cancelling it during the delay skips the fetch.
        delay(timeoutMillis)
        val orderId = adapter.getOrderId()
        // "-1" is the id the init block switches to for the draft, so the draft is never fetched.
        if (orderId != "-1") {
            // A failed load is only logged with the order id and message, so the caller continues
            // normally.
            runCatching { adapter.orderUseCase.loadOrder(orderId).block() }
                .onFailure { Logger.log(message = "order $orderId not fetched: ${it.message}") }
        }
    }

    /** The order sheet's intents (see [handleOrderSheetIntent]). */
    override fun handleIntent(intent: Any?) = handleOrderSheetIntent(intent)

    // The handlers below put what the order view model reports into the map state.

    // The order being created is shown until an order of the user takes its place.
    fun onOrderStatusChanged(status: app.model2.OrderStatus) {
        // Only CREATION marks the order as being created; any other status clears the flag.
        dispatch(SetOrderCreating(status == app.model2.OrderStatus.CREATION))
        // The driver has arrived: the order-waiting sheet opens over the screen.
        if (status == app.model2.OrderStatus.ARRIVED) openWaiting()
    }

    // The map follows the order's pickup address.
    fun onPickupAddressChanged(address: Address?) {
        // A null address or position leaves the camera where it is, because showLocation ignores
        // null.
        showLocation(address?.position)
    }

    // A value that is not a List is ignored, and a list's elements pass on unchecked.
    fun onTariffsChanged(tariffs: Any?) {
        (tariffs as? List<*>)?.let { dispatch(SetTariffs(it.toPersistentList())) }
    }

    // Each ride timer tick that carries the time left is the booking's remaining time.
    fun onRideTimerChanged(tick: Any) {
        // Ticks of any other type leave the duration unchanged.
        if (tick is Long) {
            dispatch(SetDurationState(tick))
        }
    }

    fun onMapCenterChanged(position: GeoPosition, orderViewModel: OrderViewModel) {
        // The zoom is read at each change, so the stored position always carries the order
        // screen's current zoom.
        dispatch(SetMapPosition(position, orderViewModel.mapZoom))
    }

    fun onLoadingChanged(loading: Boolean) {
        dispatch(SetLoadingState(loading))
    }

    // A route that becomes visible is shown at the order screen's zoom; hiding it needs no effect.
    fun onRouteVisibilityChanged(visible: Boolean, orderViewModel: OrderViewModel) {
        // The route is read at the moment of the change; with no current order or route, nothing
        // is drawn.
        val route = orderViewModel.getCurrentOrder()?.route
        if (visible && route != null) {
            sendEffect(ShowRoute(orderViewModel.mapZoom, route))
        }
    }

    fun onRidePathChanged(route: Route?) {
        if (route != null) {
            // The ride path is always drawn at zoom 16, unlike the order route, which uses the
            // order screen's zoom.
            sendEffect(ShowRoute(16.0f, route))
        }
    }

    // The driver's car is followed on the map while the driver reports a position.
    fun onDriverPositionChanged(position: GeoPosition?) {
        showLocation(position)
    }

    // The category of the tariff picked is the one the map shows; the scooters' tab, which has no
    // tariffs of the order, stays while it is picked.
    fun onSelectedTariffChanged(tariff: Any?, orderViewModel: OrderViewModel) {
        if (tariff is Tariff && (state.value as MapState).selectedCategory != ServiceType.SCOOTERS) {
            dispatch(SetSelectedCategory(tariff.category))
        }
    }

    // A new destination changes the order's route points, which the forecast is drawn for.
    fun onDestinationAddressChanged(address: Address?, orderViewModel: OrderViewModel) {
        // The points come from the current order's addresses. A missing order or list gives an
        // empty list, and entries that are not OrderAddress are dropped.
        val points = (orderViewModel.getCurrentOrder()?.addresses as List<*>?).orEmpty()
        dispatch(SetOrderForecastingAddresses(points.filterIsInstance<OrderAddress>()))
    }

    // An error is shown by its message; an error without one by its text.
    fun onError(error: Any) {
        dispatch(SetErrorMessageEvent((error as? Throwable)?.message ?: error.toString()))
    }

    fun logRouteUpdate(update: Any) {
        Logger.log(message = "route update: $update")
    }

    fun launchRequest(first: String, second: String) {
        // submitRequest runs in the screen's scope, so this returns at once.
        scope.launch { submitRequest(first, second) }
    }

    fun onOrderResult(success: Boolean, id: String) {
        if (!success) {
            dispatch(SetPaymentPending(false))
            dispatch(SetOrderPanelVisible(false))
            dispatch(SetDurationState(-1L))
        }
        // With no selected group, for example an index of -1, the method stops after the failure
        // reset.
        val group = state.value.items.getOrNull(state.value.selectedIndex) ?: return
        // Only success for a group with exactly one option keeps the action enabled and selects
        // that option on the Default dispatcher. Otherwise the action is disabled. Example: one
        // option and success → enabled; two options, or a failure → disabled.
        if (group.options.size == 1 && success) {
            dispatch(SetActionEnabled(true))
            scope.launch(Dispatchers.Default) { selectSingleOption(id) }
            return
        }
        dispatch(SetActionEnabled(false))
    }

    override fun cancelAll() {
        // The base cancellation runs first, then the ride, unlock and finish screens are removed.
        super.cancelAll()
        refreshLabels()
    }

    fun refreshLabels() {
        // Each removal casts router.c to Navigator, so any other type there throws
        // ClassCastException.
        val orderViewModel = adapter
        (orderViewModel.router.c as Navigator).removeScreen(RideDestination.route.name)
        (orderViewModel.router.c as Navigator).removeScreen(UnlockDestination.route.name)
        (orderViewModel.router.c as Navigator).removeScreen(FinishDestination.route().name)
    }

    fun loadProfile() {
        // The fetch runs with ViewModelExceptionHandler bound to this view model, so its failures
        // go to that handler.
        scope.launch(ViewModelExceptionHandler(this)) { fetchProfile() }
    }

    fun showLocation(position: GeoPosition?) {
        if (position != null) {
            // Every position is shown at zoom 16, whatever the current zoom.
            sendEffect(ShowPositionAtZoom(position, 16.0f))
        }
    }

    /** Recentres the map on [position] (the recording's finish); the camera moves as [showLocation] moves it. */
    fun updateCenter(position: GeoPosition, @Suppress("UNUSED_PARAMETER") animate: Boolean) = showLocation(position)

    fun selectTab(index: Int) {
        // The selection is reset before the category lookup.
        dispatch(SetSelectionState(SelectionChanged))
        // An index outside the categories gives null. Then no delivery-mode handling is launched,
        // but onTabSelected still runs and the adapter still gets the index with a null category.
        val category = state.value.tariffCategories.getOrNull(index) as ServiceType?
        category?.let { scope.launch { HandleDeliveryMode(it) } }
        scope.launch { onTabSelected() }
        adapter.selectTab(index, category)
    }

    // Polls every 100 ms until the marker with this id shows up in the state.
    suspend fun selectMarkerWhenReady(id: Long) {
        // Each attempt waits 100 ms first, so even a marker that is already present is selected
        // only after that delay.
        delay(100L)
        val marker = state.value.markers.firstOrNull { it.id == id }
        if (marker != null) {
            val position = marker.position
            // A marker whose position differs from the camera's ends the polling without selecting
            // it; a marker with no position is selected.
            if (position != null && !GeoComparison.isSame(
                    LatLngPoint(position.lat, position.lng),
                    LatLngPoint(state.value.camera.position.lat, state.value.camera.position.lng),
                )
            ) {
                return
            }
            dispatch(SelectMarker(id))
            dispatch(SetOrderPanelVisible(true))
            return
        }
        // While the marker is missing, the method calls itself again, so polling lasts until it
        // appears or the coroutine is cancelled.
        selectMarkerWhenReady(id)
    }

    fun onCameraIdle(position: GeoPosition, byUser: Boolean) {
        // The group is read at the idle event, not later inside the launched coroutine.
        val group = state.value.items.getOrNull(state.value.selectedIndex)
        // This three-argument call takes the group too, so it is not the two-argument updateCenter
        // in this class.
        scope.launch { updateCenter(position, byUser, group) }
    }

    fun HandleResult(result: ScreenResult) {
        // The state gets the result's data and a callback that calls onResultHandled when it is
        // invoked.
        dispatch(SetResultState(result.data, { onResultHandled() }))
        // Only a BaseState status sends the navigation command and runs afterPayment; any other
        // status only stores the data.
        if (result.status is BaseState) {
            adapter.send(NavigationCommand(4))
            scope.launch { afterPayment() }
        }
    }

    // option is read as seconds, for example 30 → 30.seconds. Each countdown tick goes to
    // onCountdownTick with target, and cancelling the returned job stops the countdown.
    fun getPathData(option: Long, target: String?): Job =
        countdown(option.seconds).onEach { onCountdownTick(it, target) }.launchIn(scope)
}
