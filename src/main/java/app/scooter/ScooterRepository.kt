package app.scooter

import app.coroutine8.AppRepository
import app.model5.GeoPoint2
import app.model5.ScooterWithTariffsSharedModel
import app.model5.StartRentSharedModel
import app.rent2.AlriNexRepository
import app.scooter.events.ScooterEventHub
import app.shared.SharedDataRepository
import app.state.AppStateStore
import app.state.ScanDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The scooter rent use case: runs the rent requests of [rentRepository] (with their errors made
 * readable by the app/scooter coroutines), polls the observed scooter's rent and payment state, and
 * hands the repository's rent, scooter and tariff states to the screens as flows.
 */
class ScooterRepository(
    val rentRepository: AlriNexRepository,
    val events: ScooterEventHub,
    val scope: CoroutineScope,
    val appStateRepository: AppStateStore,
    val settingsRepository: AppRepository,
    val paymentsRepository: SharedDataRepository,
) {
    /** A request handed to the caller to run in its own coroutine (block, action and request are the callers' names for running it). */
    class Call<T>(private val call: suspend () -> T) {
        suspend fun block(): T = call()
        suspend fun action(): T = call()
        suspend fun request(): T = call()
    }

    /** True while a scooter's rent is observed: the state poll runs until it turns false. */
    @Volatile var isReadyState: Boolean = false

    /** The polls' owner under the name the coroutines read ([isReadyState]). */
    val api: ScooterRepository get() = this

    private val scooter = MutableStateFlow<ScooterWithTariffsSharedModel?>(null)
    private val rentIds = MutableStateFlow<Set<String>>(emptySet())
    private var stateJob: Job? = null
    private var paymentJob: Job? = null

    /** The rent being paid for (its payment state), as the repository last loaded it. */
    val rentState = ScanDispatcher(rentRepository.rentStates)

    /** The current rent's details. */
    val rentStore = ScanDispatcher(rentRepository.rentDetails.filterNotNull())

    /** The observed scooter with its tariffs, as last loaded (null before). */
    val scooterState = ScanDispatcher(scooter)

    /** The observed scooter's rent status changes (its status string). */
    val scooterEvents = ScanDispatcher(rentRepository.rentDetails.map { it?.status })

    /** The observed scooter's tariffs (with the scooter they belong to). */
    val scooterTariffs = ScanDispatcher(scooter.filterNotNull())

    /** The rents and bookings per city. */
    val sessionsByCity = rentRepository.scooterStates

    /** The rider's current rents. */
    val rents = rentRepository.rentDetails.map { listOfNotNull(it) }

    fun saveRentId(rentId: String) { rentIds.value = rentIds.value + rentId }

    fun clearRentId(rentId: String) { rentIds.value = rentIds.value - rentId }

    suspend fun syncBookingsCoroutine(cityId: String) = syncBookings(cityId)

    /** Loads the scooter with its tariffs; the loaded scooter is kept for [scooterTariffs]. */
    fun getScooter(scooterId: String, cityId: String) = Call {
        fetchScooter(cityId, scooterId).also { scooter.value = it }
    }

    /**
     * Starts a rent: a [StartRentSharedModel] request reports the location and syncs the bookings;
     * a point (lat, lon) books the scooter at that point.
     */
    fun startRent(scooterId: String, cityId: String, request: Any) = Call {
        when (request) {
            is StartRentSharedModel -> cityScootersContinuation(scooterId, cityId, request)
            is scooterapi.ScooterPoint -> rentRepository.bookScooter(scooterId, cityId, GeoPoint2(request.lat, request.lon))
            else -> throw IllegalArgumentException("Unknown rent request $request")
        }
    }

    /** Books the scooter at its place in [cityId]. */
    /** Books [scooterId] in [cityId] for the user at [location]. */
    suspend fun book(scooterId: String, cityId: String, location: GeoPoint2) = rentRepository.bookScooter(scooterId, cityId, location)

    fun rentScooter(scooterId: String, cityId: String) = Call { lockScooter(cityId, scooterId) }

    /** Books the scooter ([scooterId]) in [cityId] and returns it with its tariffs. */
    fun rent(scooterId: String, cityId: String) = Call {
        lockScooter(cityId, scooterId)
        fetchScooter(cityId, scooterId).also { scooter.value = it }
    }

    /** Syncs the rents and bookings of the city ([cityId]) the screen was opened for; [source] names the screen that asked. */
    fun navigate(cityId: String, source: String?) = Call { syncBookings(cityId) }

    /** Ends the rent and stops observing it. */
    fun finishRent(rentId: String, cityId: String) = Call {
        val rent = rentRepository.rentDetails.value
        rentRepository.endRent(rentId, cityId, GeoPoint2(0.0, 0.0))
        if (rent?.rentId == rentId) stopObserving()
    }

    /** Ends the rent at [geoPoint]. */
    suspend fun endRent(rentId: String, cityId: String, geoPoint: Any) {
        val point = when (geoPoint) {
            is GeoPoint2 -> geoPoint
            // The rent-end screen's point (RentEndViewModel.endRent).
            is app.events3.GeoPoint2 -> GeoPoint2(geoPoint.lat, geoPoint.lon)
            else -> GeoPoint2(0.0, 0.0)
        }
        rentRepository.endRent(rentId, cityId, point)
        stopObserving()
    }

    /** The id of the rent saved last, or of the rent the repository holds. */
    fun fetchRentalId(): String? = rentIds.value.lastOrNull() ?: rentRepository.rentDetails.value?.rentId

    /** Polls the rent of [scooterId] every 5 seconds until the rent stops being observed. */
    fun startObserveScooterState(scooterId: String) {
        isReadyState = true
        stateJob?.cancel()
        stateJob = scope.launch { pollScooterStateContinuation(scooterId, 5_000L) }
    }

    /** Polls the payment state of the current rent every 5 seconds while it is observed. */
    fun startObserveScooterEvents(scooterId: String) {
        paymentJob?.cancel()
        paymentJob = scope.launch {
            while (isActive && isReadyState) {
                val rentId = rentRepository.rentDetails.value?.rentId ?: scooterId
                scooterPaymentStateContinuation(rentId, 5_000L)
                delay(5_000L)
            }
        }
    }

    /** The tariffs come with the scooter [getScooter] loads ([scooterTariffs]); there is nothing more to start. */
    fun startObserveTariffs() {}

    private fun stopObserving() {
        isReadyState = false
        stateJob?.cancel()
        paymentJob?.cancel()
    }
}
