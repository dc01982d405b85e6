package app.flow2

import app.map.marker.Scooter
import app.map.state.SetCityId
import app.map.state.SetDurationState
import app.map.state.SetGpsAvailableState
import app.map.state.SetHelmetRequiredEvent
import app.map.state.SetLoadingState
import app.map.state.SetOrderCreating
import app.map.state.SetPaymentPending
import app.map.state.SetPlateNumberState
import app.map.state.SetRatingEvent
import app.map.state.SetScooterCodeState
import app.map.state.SetScooters
import app.model2.GeoPosition
import app.order8.OrderViewModel
import logging.Logger
import kotlin.time.Duration
import kotlinx.coroutines.launch

// What the scooter map screen does with each thing its order view model reports.

/** The screen's interactor is the order view model it was built with. */
val ScooterViewModel.adapter: OrderViewModel get() = interactor as OrderViewModel

fun ScooterViewModel.onAddressChanged(address: Any?) {
    (address as? app.model2.Address)?.let { showLocation(it.position) }
}

fun ScooterViewModel.onBonusesChanged(bonuses: Any?) {
    Logger.log(message = "bonuses: $bonuses")
}

/** With no order of the user left, the map goes back to creating one. */
fun ScooterViewModel.onActiveOrdersChanged(orderIds: List<String>) {
    if (orderIds.isEmpty()) dispatch(SetOrderCreating(true))
}

fun ScooterViewModel.onPaymentMethodsChanged(methods: Any?) {
    dispatch(SetPaymentPending(methods == null))
}

/** At start the side menu's header gets the signed-in user (its phone written as the global settings say) and the map is put on the user's last location. */
suspend fun ScooterViewModel.startupTask(orderViewModel: OrderViewModel) {
    scope.launch {
        orderViewModel.keepGlobalSettings()
        runCatching { app.order8.MaskedPhoneFormatter(orderViewModel)() }
            .onSuccess { dispatch(app.map.state.SetUserInfo(it)) }
            .onFailure { Logger.log(message = "user info failed: ${it.message}") }
    }
    showLocation(orderViewModel.awaitLocation())
}

fun ScooterViewModel.onFavoriteAddressesChanged(addresses: List<app.model2.Address>) {
    Logger.log(message = "favorite addresses: ${addresses.size}")
}

fun ScooterViewModel.onScootersChanged(scooters: List<Scooter>) {
    dispatch(SetScooters(scooters))
}

fun ScooterViewModel.onCarsChanged(cars: Any?) {
    Logger.log(message = "cars: $cars")
}

fun ScooterViewModel.onTelronoOffersChanged(offers: List<Any>) {
    Logger.log(message = "offers: ${offers.size}")
}

fun ScooterViewModel.onNotification(notification: Any?, orderViewModel: OrderViewModel) {
    Logger.log(message = "notification for ${orderViewModel.getOrderId()}: $notification")
}

fun ScooterViewModel.onRatingRequested(orderId: String) {
    dispatch(SetRatingEvent(1))
}

fun ScooterViewModel.onHelmetRequiredChanged(required: Boolean) {
    dispatch(SetHelmetRequiredEvent(required))
}

fun ScooterViewModel.onParkingZonesChanged(zones: List<Any?>) {
    Logger.log(message = "parking zones: ${zones.size}")
}

fun ScooterViewModel.onScooterCodeChanged(code: String) {
    dispatch(SetScooterCodeState(code))
}

fun ScooterViewModel.onPlateNumberChanged(plateNumber: String) {
    dispatch(SetPlateNumberState(plateNumber))
}

fun ScooterViewModel.onTripDistanceChanged(distance: Long) {
    Logger.log(message = "trip distance: $distance")
}

fun ScooterViewModel.onAdsChanged(banners: List<Any>) {
    Logger.log(message = "banners: ${banners.size}")
}

/** The region's settings are read afresh. */
suspend fun ScooterViewModel.loadConfig() {
    adapter.loadClientSettings(true)
}

/** The order shown is read afresh from the orders the user has. */
suspend fun ScooterViewModel.pollStatus(orderViewModel: OrderViewModel) {
    orderViewModel.restoreOrder()
}

fun ScooterViewModel.onConnectionStateChanged(connected: Boolean) {
    dispatch(SetLoadingState(!connected))
}

fun ScooterViewModel.onLocationPermissionChanged(granted: Boolean) {
    dispatch(SetGpsAvailableState(granted && adapter.gpsEnabled.value))
}

fun ScooterViewModel.onGpsStateChanged(enabled: Boolean) {
    dispatch(SetGpsAvailableState(enabled && adapter.locationPermission.value))
}

fun ScooterViewModel.onMessage(message: Any?) {
    Logger.log(message = "chat: $message")
}

/** A cancel request for the order shown takes the map back to creating an order. */
fun ScooterViewModel.onCancelRequested(orderId: String, orderViewModel: OrderViewModel) {
    if (orderId == orderViewModel.getOrderId()) dispatch(SetOrderCreating(true))
}

fun ScooterViewModel.onRegionChanged(region: String, orderViewModel: OrderViewModel) {
    dispatch(SetCityId(region))
}

fun ScooterViewModel.onTripUpdate(update: Any) {
    Logger.log(message = "trip update: $update")
}

fun ScooterViewModel.onHistoryChanged(history: Any) {
    Logger.log(message = "history: $history")
}

fun ScooterViewModel.onActiveRideChanged(ride: Any?, orderViewModel: OrderViewModel) {
    orderViewModel.setProgressVisible(false)
}

fun ScooterViewModel.onFinishRide(rentId: String) {
    scope.launch { adapter.finishRent(rentId) }
}

/** The scooter typed by code is rented on the tariff given, from where the user is. */
suspend fun ScooterViewModel.submitRequest(scooterId: String, tariffId: String) {
    val position = adapter.awaitLocation()
    adapter.startRent(scooterId, tariffId, app.geo.GeoPoint2(position.lat, position.lng))
}

suspend fun ScooterViewModel.selectSingleOption(id: String) {
    adapter.switchOrder(id)
}

suspend fun ScooterViewModel.fetchProfile() {
    adapter.loadClientSettings(false)
    // The app settings (the order limit among them) as the settings use case's profile payload loads them.
    app.settings2.ResultDispatcher(adapter.settingsUseCase).dispatch(app.order.intent.ProfilePayload)
}

suspend fun ScooterViewModel.onTabSelected() {
    adapter.restoreOrder()
}

/** A camera the user moved puts the order's pickup at the new center. */
suspend fun ScooterViewModel.updateCenter(position: GeoPosition, byUser: Boolean, group: Any?) {
    if (byUser) adapter.updateLocation(position)
}

fun ScooterViewModel.onResultHandled() {
    dispatch(app.map.state.SetResultState(null) {})
}

suspend fun ScooterViewModel.afterPayment() {
    adapter.restoreOrder()
}

fun ScooterViewModel.onCountdownTick(left: Duration, target: String?) {
    dispatch(SetDurationState(left.inWholeSeconds))
}
