/*
 * Holds the map address screen's state and feeds the presenter's flows into it. The init block
 * dispatches the search strategy, departure flag, camera position and map style, and launches one
 * collector per presenter flow in scope. lookupAddress stores the presenter's lookup result in
 * state and dispatches BooleanStyleC with whether the result differs from "AddressNotFound".
 * restartLookup cancels the job it started before and launches a new one. Map events sent to
 * eventChannel are debounced and dropped while the map is moving. The companion offers static
 * forms of both lookup methods that take the view model as a parameter.
 */
package app.address10

import app.events3.BaseViewModel
import app.flow7.AddressSearchPresenter
import app.model2.UserLocationModel
import coordinates.LatLng2
import mapdata.LocationState
import search.DefaultSearchStrategy
import app.reducer.AppReducer
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import map.MapModel
import map.MapProvider
import map.state.AddressChanged
import map.state.BooleanStyleC
import map.state.BooleanStyleG
import map.state.MapScreenState
import map.state.SearchStrategyChanged
import map.state.StyleValue
import map.state.GeneralMapInfoLoaded
import map.state.ValueFloatStyle
import map.state.ValueNodeX

/**
 * The initial state puts the camera, the intermediate point and the user location at 0,0 with no
 * address and -1 pickup point ids, so the real position arrives only through the dispatches in
 * init; the FlowPreview opt-in is required by debounce.
 */
@OptIn(FlowPreview::class)
class AddressViewModel(
    dependencies: AddressSearchPresenter,
) : BaseViewModel(
    initialState = MapScreenState(
        mapType = MapModel(MapProvider.UNDEFINED),
        mapState = LocationState(
            target = LatLng2(0.0, 0.0),
            zoom = 16f,
            intermediate = LatLng2(0.0, 0.0),
            smoothness = 16f,
        ),
        generalMapInfo = null,
        userLocation = UserLocationModel(0.0, 0.0, 15f, 0f),
        carMarkers = emptyList(),
        addressName = null,
        isShownBottomSheet = false,
        isMapMoving = false,
        isDepartureAddress = false,
        isAddressAvailable = true,
        pickupPoints = emptyList(),
        isOnPickupPoint = false,
        isNearbyPickupPoint = false,
        canMagnetToPickupPoint = false,
        nearestPickupPointId = -1L,
        currentPickupPointId = -1L,
        internetAvailable = null,
        isInitialLoad = true,
        searchStrategy = DefaultSearchStrategy,
    ),
    navigator = AppReducer(16),
    interactor = dependencies,
) {
    /**
     * Set and replaced only by restartLookup, so a superseded lookup is cancelled instead of being
     * left to finish alongside the newer one.
     */
    private var fetchJob: Job? = null
    /**
     * With one extra slot and DROP_OLDEST, emit never suspends and only the newest pending event
     * is kept while the collector is busy.
     */
    @JvmField
    val eventChannel = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        val strategy = dependencies.searchStrategy
        // Dispatched before any collector is launched, so the strategy is in state from the start.
        dispatch(SearchStrategyChanged(strategy))
        dependencies.mapProviderFlow
            .onEach { MapProviderCollector(this@AddressViewModel).collect(it) }
            .launchIn(scope)
        // An event passes once 50 ms go by without a newer one; isMapMoving is read when the
        // debounce fires, not when the event was emitted.
        eventChannel
            .debounce(50)
            .filter { !(stateFlowReadOnly.value as MapScreenState).isMapMoving }
            .onEach { MapEventCollector(this@AddressViewModel).collect(it) }
            .launchIn(scope)
        dependencies.pickupPointsFlow
            .onEach { PickupPointsCollector(this@AddressViewModel).collect(it) }
            .launchIn(scope)
        dependencies.refreshFlow
            .onEach { RefreshCollector(this@AddressViewModel, dependencies).collect(it) }
            .launchIn(scope)
        dependencies.mapVisibilityFlow
            .onEach { VisibilityCollector(this@AddressViewModel, dependencies).collect(it) }
            .launchIn(scope)
        dispatch(BooleanStyleG(dependencies.isDepartureAddress))
        // The starting position comes from the presenter's coordinates and is reused for the
        // camera, the user-location collector and the delayed provider check.
        val location = LatLng2(dependencies.latitude, dependencies.longitude)
        // User location updates are only followed with the default search strategy
        if (strategy is DefaultSearchStrategy) {
            dependencies.userLocationFlow
                .onEach { UserLocationCollector(this@AddressViewModel, location).collect(it) }
                .launchIn(scope)
        }
        dispatch(ValueFloatStyle(location, 16f))
        emitEffect(ValueNodeX(location))
        dispatch(GeneralMapInfoLoaded(dependencies.mapStyle))
        // Launched rather than awaited; the collector's 50 ms delay gives the map provider
        // collector launched above time to update mapType before it is read.
        scope.launch { ProviderCheckCollector(this@AddressViewModel, location).collect() }
        dependencies.internetAvailabilityFlow
            .onEach { ConnectivityCollector(this@AddressViewModel).collect(it) }
            .launchIn(scope)
    }

    fun restartLookup(location: LatLng2) {
        fetchJob?.cancel()
        fetchJob = scope.launch { FetchWithLoadingCollector(this@AddressViewModel, location).collect() }
    }

    suspend fun lookupAddress(location: LatLng2) {
        // The cast holds because interactor is the dependencies object passed to the base
        // constructor.
        val current = (interactor as AddressSearchPresenter).lookup(location)
        dispatch(AddressChanged(current))
        // For example, a result of "AddressNotFound" dispatches BooleanStyleC(false), and any
        // other result dispatches BooleanStyleC(true).
        dispatch(BooleanStyleC(current != "AddressNotFound"))
    }

    /** The static forms the decompiled continuations call: [ResultCollector] restarts a lookup, [EvaluateContinuation] re-enters one. */
    companion object {
        @JvmStatic
        fun restartLookup(viewModel: AddressViewModel, location: LatLng2) = viewModel.restartLookup(location)

        @JvmStatic
        suspend fun lookupAddress(viewModel: AddressViewModel, location: LatLng2?) {
            // A null location does nothing: no lookup and no dispatch.
            if (location != null) viewModel.lookupAddress(location)
        }
    }
}
