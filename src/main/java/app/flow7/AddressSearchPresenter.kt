/*
 * View model for the address search screen. Its init launches StatusCollector, builds map settings
 * from configs and prepares three flows: location updates mapped to search points, the selected
 * pickup point mapped to a pickup point list with a side-effect handler, and app state, all moved
 * onto Dispatchers.Default. observeLocation hands the caller one search point, either the current
 * location or the first update that follows. addressState and intercityAddressState are written by
 * AddressResolver and hold the last model each lookup found. The dependencies Holder is read
 * positionally: first by StatusCollector, second as the backstack and third as the navigator.
 */
package app.flow7

import actions.ActionFlow
import androidx.appcompat.widget.q3_2
import app.sessions.AppStartupHandler as AppStateUseCase
import app.backstack.Backstack
import common.Holder
import config.ConfigsModel
import app.order.SwitchFlow
import app.itinerary.fetch.TripUseCase
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.metadata.RatingUseCase as LocationUseCase
import app.model3.AddressSharedModel as AddressModel
import app.model3.IntercityAddressSharedModel as IntercityAddressModel
import app.model2.UserLocationModel
import app.order11.OrderUseCase
import pickup.PickupPointsHandler
import app.pickuppoint.PickupPointUseCase
import presentation.ScreenPresenter
import presentation.ViewModel
import search.GeneralMapInfo
import search.GeoPosition
import search.SearchPointModel
import search.SearchStrategy
import state.StateHolder

class AddressSearchPresenter(
    val dependencies: Holder,
    val latitude: Double,
    val longitude: Double,
    val enabled: Boolean,
    val selectedAddressCallback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>,
    val query: String?,
    val addressUseCase: q3_2,
    settingsUseCase: q3_2,
    val locationUseCase: LocationUseCase,
    val pickupPointUseCase: PickupPointUseCase,
    appStateUseCase: AppStateUseCase,
    val orderUseCase: OrderUseCase,
    val intercityUseCase: TripUseCase,
    val configs: ConfigsModel,
    val searchStrategy: SearchStrategy
) : ViewModel(), ScreenPresenter {
    var lastPoint: GeoPosition? = null
    /**
     * Written by AddressResolver after a successful plain address lookup.
     */
    val addressState: AtomicReference<AddressModel?> = AtomicReference(null)
    /**
     * Written by AddressResolver after a successful intercity lookup.
     */
    val intercityAddressState: AtomicReference<IntercityAddressModel?> = AtomicReference(null)
    /**
     * Casts run during construction, so a Holder with other types in these slots fails here with a
     * ClassCastException.
     */
    val backstack: Backstack = dependencies.second as Backstack
    val navigator: AddressSearchNavigator = dependencies.third as AddressSearchNavigator
    val settings: SwitchFlow = SwitchFlow((settingsUseCase.g as StateHolder).flow as Flow<*>, 13)
    val mapInfo: GeneralMapInfo
    val locationUpdates: Flow<*>
    val observeSelectedPickupPoint: Flow<*>
    val observeAppState: Flow<*>

    init {
        // Runs in the view model's scope, so it is tied to the view model's lifetime.
        scope.launch {
            StatusCollector(this@AddressSearchPresenter).execute()
        }
        // Built once from configs when the presenter is created; later config changes are not read
        // here.
        mapInfo = GeneralMapInfo(
            configs.mapProvider,
            configs.mapStyle,
            configs.mapLocale,
            configs.mapUrl,
            configs.mapRegion
        )
        val locationFlow = (locationUseCase.locationState as StateHolder).flow as Flow<*>
        // Mode 0 selects the location-to-search-point conversion in the mapping collector.
        locationUpdates = AddressMappingFlow(locationFlow, this, 0).flowOn(Dispatchers.Default)
        val selectedPickupPoint = pickupPointUseCase.pickupPointRepository.routeState
        val pickupPoints = ActionFlow(8, selectedPickupPoint, "pickup_point")
        // Mode 1 selects the pickup point conversion; flowOn moves the mapping and handler to
        // Dispatchers.Default while collectors keep their own context.
        observeSelectedPickupPoint = AddressMappingFlow(pickupPoints, this, 1)
            .onEach(PickupPointsHandler(1, this))
            .flowOn(Dispatchers.Default)
        observeAppState = (appStateUseCase.appState.flow as Flow<*>).flowOn(Dispatchers.Default)
    }

    suspend fun observeLocation(callback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>) {
        val locationUseCase = locationUseCase
        // A position of exactly 0,0 on both axes counts as no fix, so the code waits for an update
        // instead.
        val location = (locationUseCase.locationState as StateHolder).currentValue() as UserLocationModel?
        if (location != null && (location.lat != 0.0 || location.lng != 0.0)) {
            // Reads the state a second time; if it has meanwhile become null, no callback runs and
            // the method still returns.
            val current = (locationUseCase.locationState as StateHolder).currentValue() as UserLocationModel?
            if (current != null) {
                callback.invoke(toSearchPoint(current))
            }
            return
        }
        // No usable position yet: wait for the first location update
        val jobHolder = Ref.ObjectRef<Job?>()
        // coroutineScope suspends until its launched collection job ends, which happens once the
        // collector cancels it after delivering the first location.
        coroutineScope {
            LocationUpdateCollector(jobHolder, callback, this@AddressSearchPresenter).execute(this)
        }
    }

    companion object {
        @JvmStatic
        fun toSearchPoint(location: UserLocationModel): SearchPointModel {
            // Also used by AddressMapper and PickupPointCollector; azimuth becomes the search
            // point's bearing.
            val accuracy: Float = location.accuracy
            val bearing: Float = location.azimuth
            return SearchPointModel(location.lat, location.lng, accuracy, bearing)
        }
    }
}
