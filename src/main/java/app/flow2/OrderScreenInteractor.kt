package app.flow2

import actions.RefreshTariffsAction
import app.backstack.Backstack
import app.events3.AddressStore
import app.model2.GeoPosition
import app.map.marker.PerMinuteTariff
import app.map.marker.Tariffs
import app.model2.TariffSelection
import app.order8.OrderRouterAccess
import app.order8.OrderViewModel
import app.order8.dispatch

// The order view model as the main screen's handlers reach it through the store's interactor
// (the store keeps it as its AddressStore): what they call it by, handed on to what it does.

/** The order view model the scooter map's handlers name viewModel. */
val ScooterViewModel.viewModel: OrderViewModel get() = adapter

/** The order screen's router access (arguments, back stack, error report). */
val AddressStore.sender: OrderRouterAccess get() = (this as OrderViewModel).sender

/** Loads the scooter [scooterId] (its model and tariff), reporting a failure through the router. */
suspend fun AddressStore.loadScooter(scooterId: String) = (this as OrderViewModel).getScooter(scooterId, "")

/** The rent zones and the city around [location] (none: null, the failure reported through the router). */
suspend fun AddressStore.loadZones(location: app.geo.GeoPoint2) = (this as OrderViewModel).getGeozones(location)

/** Opens the booked scooter [scooterId]'s screen with the booking's [remainingTime], in the city [cityId] ([OrderViewModel.openScooter]). */
fun AddressStore.openBooking(scooterId: String, remainingTime: Long, cityId: String) =
    (this as OrderViewModel).openScooter(scooterId, remainingTime, cityId)

/** The delivery's points changed with its category: the order's tariffs are estimated again. */
fun AddressStore.refreshDeliveryPoints() {
    (this as OrderViewModel).tariffUseCase.store.refreshActions.dispatch(RefreshTariffsAction)
}

/** The tariff picked by its name goes into the order being drafted (the tariffs know it by id or name). */
fun AddressStore.selectOrderUpdate(selection: TariffSelection) {
    val orderViewModel = this as OrderViewModel
    val tariff = orderViewModel.getTariffs().firstOrNull { it.name == selection.tariffName || it.id == selection.tariffName } ?: return
    orderViewModel.orderUseCase.processOrderStatus(app.order.intent.TariffSelection(tariff.id))
}

/** The pickup moved ([app.model2.OrderUpdate]): the order's tariffs are estimated again. */
@Suppress("UNUSED_PARAMETER")
fun AddressStore.selectOrderUpdate(update: app.model2.OrderUpdate) = refreshDeliveryPoints()

/** The app state's flag (the estimate is available) as the map sets it. */
fun AddressStore.setFlag(flag: Boolean) = (this as OrderViewModel).appStateUseCase.appStateRepository.setBooleanFlag(flag)

/** The map is centred on the order's departure [position] (none: nothing to do). */
fun OrderViewModel.handlePosition(position: GeoPosition?) {
    if (position != null) mapCenterChanges.value = position
}

/**
 * The scooter [carId]'s tariff [tariffId] as the scooter map shows it: the per-minute tariff the
 * rent server gives (its pause price is no insurance; the rent has no hourly tariff).
 */
suspend fun OrderViewModel.submitOrder(tariffId: String, carId: String): Result<Tariffs> =
    getScooter(carId, tariffId).map { details ->
        val tariff = details.tariff
        Tariffs(
            tariff?.currency.orEmpty(),
            tariff?.let { PerMinuteTariff(tariffId, it.title, it.startPrice, it.minutePrice, "") },
            null,
        )
    }

/** Starts the order screen's session again (settings, then the order shown). */
suspend fun OrderViewModel.resetConnection(): Result<Unit> = runCatching { startSession() }

/** The connection's state: 0 is connected, any other value is not. */
fun OrderViewModel.setConnectionState(state: Int) {
    connectionState.value = state == 0
}

/** The order [orderId] becomes the one the screen shows. */
suspend fun OrderViewModel.openOrder(orderId: String) = switchOrder(orderId)

/** A signal for the screens listening on the router (the order screen's session is up). */
suspend fun Backstack.sendEvent(event: Any) = emitValue(event)

/** Opens the screen [key] with [data] over the top frame (as [Backstack.pushToTop]). */
fun Backstack.pushToBackstackTop(key: app.backstack.KeepAliveComponent, data: Any?) = pushToTop(key, data)

/** Hands [value] to the screen [key] without pushing anything on the back stack. */
suspend fun Backstack.sendCallbackNoBack(key: String, value: Any?) = emitTo(key, value)

/**
 * The map's general info: the tile source and its copyright, as the global settings give the
 * map's tiles (none while the settings are not loaded).
 */
val AddressStore.generalMapInfo: app.model2.GeneralMapInfoModel
    get() {
        val tiles = (this as OrderViewModel).tariffUseCase.settingsRepository.settingsFlow.value?.map?.tiles
        return app.model2.GeneralMapInfoModel(tiles?.template, tiles?.copyright.orEmpty(), null, "", tiles?.template)
    }

/** A scooter's booking ran out: the city's bookings are fetched again, without the expired one. */
suspend fun OrderViewModel.onBookingExpired(scooterId: String) = scootersRentUseCase.syncBookingsCoroutine(regionChanges.value)

/** Runs [handler] with the user's last location; with none known (or a stale one) it does not run. */
suspend fun OrderViewModel.execute(handler: (Any?) -> Any?) = withLastLocation { handler(it) }

/** Hands the user's last location to [handler] (as [execute]); the delayed address update calls it so. */
suspend fun OrderViewModel.updateAddress(handler: (Any?) -> Any?) = execute(handler)

/** The place of the order shown among the user's orders (0 for the draft, which is none of them). */
val OrderViewModel.orderIndex: kotlinx.coroutines.flow.Flow<Int>
    get() = kotlinx.coroutines.flow.combine(orderIdState, activeOrders) { id, ids -> ids.indexOf(id).coerceAtLeast(0) }

/** The parking the map's scooter sheet lists, as the store's handlers emit it (see [OrderViewModel.parkingSelections]). */
val AddressStore.itemFlow get() = (this as OrderViewModel).parkingSelections

/** Sets what the listed parking's sheet does with the scooter picked there ([OrderViewModel.post]). */
fun AddressStore.AddressComponentNetworkModelSerializer(callback: (app.map.marker.MapMarkerSource?) -> Any?) =
    (this as OrderViewModel).post(callback)
