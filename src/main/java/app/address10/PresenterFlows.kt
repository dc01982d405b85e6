package app.address10

import app.flow7.AddressResolver
import app.flow7.AddressSearchPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import coordinates.LatLng2
import map.MapModel
import search.GeneralMapInfo
import search.GeoPosition

// What the address map screen's view model reads off its presenter, from the presenter's own flows
// and configuration.

/** The map provider the screen draws with, from the presenter's map configuration. */
internal val AddressSearchPresenter.mapProviderFlow: Flow<MapModel>
    get() = flowOf(MapModel(mapInfo.mapProvider))

/** The pickup points near the pin (the presenter's selected pickup point flow). */
internal val AddressSearchPresenter.pickupPointsFlow: Flow<*>
    get() = observeSelectedPickupPoint

/** Each app state change asks for the address under the pin again. */
internal val AddressSearchPresenter.refreshFlow: Flow<*>
    get() = observeAppState

/** Whether the map is shown: it is while the presenter is enabled. */
internal val AddressSearchPresenter.mapVisibilityFlow: Flow<Boolean>
    get() = flowOf(enabled)

/** The screen picks the departure address when it opens with no query. */
internal val AddressSearchPresenter.isDepartureAddress: Boolean
    get() = query.isNullOrEmpty()

/** The user's locations (search points), as the presenter maps them. */
internal val AddressSearchPresenter.userLocationFlow: Flow<*>
    get() = locationUpdates

/** The map's style and provider information. */
internal val AddressSearchPresenter.mapStyle: GeneralMapInfo
    get() = mapInfo

/** Whether the internet is there: the app state flow reports it. */
internal val AddressSearchPresenter.internetAvailabilityFlow: Flow<Boolean?>
    get() = observeAppState.map { it as? Boolean }

/**
 * The name of the address at [location]: [AddressResolver] looks it up by the
 * presenter's search strategy and keeps it; "AddressNotFound" when it finds none.
 */
internal suspend fun AddressSearchPresenter.lookup(location: LatLng2): String =
    AddressResolver(this, GeoPosition(location.latitude, location.longitude)).resolve() as String
