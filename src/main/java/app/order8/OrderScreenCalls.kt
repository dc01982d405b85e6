package app.order8

import androidx.appcompat.widget.q3_2
import app.coroutine6.MapDataRepository
import app.coroutine8.AppRepository
import app.model5.GeoPoint2
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.network.requests.interceptPhaseOne
import app.network.requests.rentZonesRequest
import app.offline.OfflineState
import app.scooter.models.RentZonesNetworkModel
import de0.b
import kotlinx.coroutines.flow.MutableSharedFlow
import scooterapi.ScooterPoint
import store.Channel2
import io.ktor.http.HttpMethod

/** Sends [action] on a use case's action stream (the app's event hub), as the order screen dispatches. */
fun MutableSharedFlow<Any>.dispatch(action: Any) {
    tryEmit(action)
}

/** The order router shows [message] (an error's text) on the connection-error screen pushed over the order screen, as the other routers report failures. */
fun q3_2.s(message: String) {
    (c as? app.backstack.Backstack)?.pushToTop(ContainerProvider.getContainer(), NavigationRequest(OfflineState(message), (b as NavigationArguments).navigationDependencies))
}

/** Closes the screens opened over the order screen (the app's router, slot c, back to "OrderScreen"). */
fun q3_2.reset() {
    (c as app.backstack.Backstack).removeByKey("OrderScreen")
}

/** The order router (slot b: the screen's arguments, slot c: its stack) as the order's handlers use it. */
class OrderRouterAccess(private val router: q3_2) {
    val arguments: Any? get() = router.b
    val backstack: Any? get() = router.c

    /** The screen's arguments and the app's router (the back stack), as the map's handlers name them. */
    val b: NavigationArguments get() = router.b as NavigationArguments
    val c: app.backstack.Backstack get() = router.c as app.backstack.Backstack

    /** Shows [message] through the router, as the order screen reports its errors. */
    fun reportError(message: String) = router.s(message)
}

/** What the order screen reads of the client settings; [optionEnabled]: the chosen tariff sets the order's limits. */
class SettingsOptions(val optionEnabled: Boolean)

/** The settings use case's current settings (its repository is slot c). */
fun q3_2.l(): SettingsOptions =
    SettingsOptions((c as? AppRepository)?.settingsFlow?.value?.useNewEstimate == true)

/** The rent zones around [point] as the API answers them; the zones holder keeps the last answer. */
fun Channel2.getGeozones(point: ScooterPoint): suspend () -> RentZonesNetworkModel = {
    val client = (repository as MapDataRepository).api.client
    val http = client.getClient(false)
    val zones = client.execute {
        client.interceptPhaseOne { rentZonesRequest(http, client, HttpMethod.b, point.lat, point.lon) }
    } as RentZonesNetworkModel
    this.zones.value = zones
    zones
}

/** Loads the scooters within [radius] of [point] into the map data (what the scooter map shows). */
fun Channel2.loadGeozones(point: ScooterPoint, radius: Int): suspend () -> Unit = {
    (repository as MapDataRepository).updateRoutes(GeoPoint2(point.lat, point.lon), radius)
}
