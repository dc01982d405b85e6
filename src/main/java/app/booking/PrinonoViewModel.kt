package app.booking

import app.builder.Builder
import app.rennero.UserPrinonoTicket as TicketTime
import app.dispatch2.UpstreamCollector
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.PrinonoService
import app.rennero.PrinonoData
import app.rennero.IdleState
import app.rennero.LoadingState
import app.rennero.ErrorState
import app.rennero.PrinonoUiState
import app.rennero.RideChoice
import app.rennero.TransportType
import app.metadata.RatingUseCase
import app.model3.ErrorCode
import app.model3.SharedException
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import app.ui5.buildDateModel
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds one PrinonoData per RideChoice. selectedPrinonoData always mirrors the entry whose
 * mode equals prinonoModeState.
 */
internal class PrinonoViewModel(
    internal val savedStateHandle: Builder,
    internal val prinonoUseCase: PrinonoService,
    internal val locationUseCase: RatingUseCase,
    prinonoMode: RideChoice,
    ) : ViewModelScope(), AddressStore {
    internal val prinonoModeState = MutableStateFlow(prinonoMode)
    internal val uiState = MutableStateFlow<PrinonoUiState>(IdleState)

    /** Shows the loading state, as the ticket forwarder does before it opens a ticket. */
    internal fun triggerLoading() {
        uiState.value = LoadingState
    }

    /** The screen's router and arguments. */
    internal val backstackKey: Builder get() = savedStateHandle
    /**
     * Exactly one entry per RideChoice; the non-null assertions on lookups rely on this. The
     * selected date starts today with hour and minute set to zero.
     */
    internal var prinonoDataList = listOf(
        PrinonoData(
            prinonoMode = RideChoice.I_WILL_GO,
            ticketTypes = listOf(
                TransportType.PASSENGER,
                TransportType.CARGO,
                TransportType.PACKAGE,
                TransportType.CAR_TRUCK
            ),
            selectedTicketType = TransportType.PASSENGER,
            departureAddress = null,
            destinationAddress = null,
            date = buildDateModel(
                calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                },
                isMarked = false
            ),
            availableTickets = emptyList(),
            firstVisibleItemPosition = 0,
            firstVisibleItemOffset = 0
        ),
        PrinonoData(
            prinonoMode = RideChoice.I_WILL_TAKE,
            ticketTypes = listOf(
                TransportType.PASSENGER,
                TransportType.CARGO,
                TransportType.PACKAGE,
                TransportType.CAR_TRUCK
            ),
            selectedTicketType = TransportType.PASSENGER,
            departureAddress = null,
            destinationAddress = null,
            date = buildDateModel(
                calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                },
                isMarked = false
            ),
            availableTickets = emptyList(),
            firstVisibleItemPosition = 0,
            firstVisibleItemOffset = 0
        )
    )
    /**
     * Cannot throw for any starting mode, since the list covers both RideChoice values.
     */
    internal val selectedPrinonoData = MutableStateFlow(
        prinonoDataList.firstOrNull { it.prinonoMode == prinonoModeState.value }!!
    )
    val startTime = System.currentTimeMillis()
    val selectedTimeState = MutableStateFlow<List<TicketTime>>(emptyList())
    /**
     * Compares the lists by content, so only a list equal to the previous one is dropped.
     */
    val rideRepository = selectedTimeState.distinctUntilChanged { old, new ->
        old == new
    }
    
    /**
     * Only the collector type is checked here; a wrong element type fails later, when a value is
     * read.
     */
    internal val userRepository = savedStateHandle.userRepository as UpstreamCollector
    internal val locationRepository = savedStateHandle.locationRepository as UpstreamCollector
    internal val analyticsTracker = savedStateHandle.analyticsTracker as UpstreamCollector
    internal val eventRepository = savedStateHandle.eventRepository as UpstreamCollector

    // What the available tickets screen's store collects (ScreenFlowFactory kind 5): the values the
    // screens opened from this one hand back, under the names of the argument flows they come from,
    // and this view model's own state.

    /** The transport type picked on the tariffs screen. */
    val tariffsUpdates: UpstreamCollector get() = analyticsTracker

    /** The date picked on the search screen. */
    val searchUpdates: UpstreamCollector get() = userRepository

    /** The departure picked on the address screen. */
    val startLocation: UpstreamCollector get() = locationRepository

    /** The destination picked on the address screen. */
    val finishLocation: UpstreamCollector get() = eventRepository

    /** The selected mode's data, addresses included. */
    val locationUpdates get() = selectedPrinonoData

    /** Whether the offers are loading, loaded or failed. */
    val loadingUpdates get() = uiState

    /** The ride mode picked. */
    val ridesUpdates get() = prinonoModeState

    /** The load state, read for its failures. */
    val errorUpdates get() = uiState
    /**
     * Suspends the caller until the page is fetched and stored, running on the IO dispatcher.
     */
    internal suspend fun loadPassengerOffers(prinonoData: PrinonoData, refresh: Boolean) {
        withContext(Dispatchers.IO) {
            LoadPassengerOffersCoroutine(refresh, prinonoData, this@PrinonoViewModel)
        }
    }

    internal suspend fun loadCarrierOffers(prinonoData: PrinonoData, refresh: Boolean) {
        withContext(Dispatchers.IO) {
            LoadCarrierOffersCoroutine(refresh, prinonoData, this@PrinonoViewModel)
        }
    }

    /**
     * Always refreshes, so paging restarts without a cursor and the stored tickets are replaced.
     */
    private suspend fun onModeSelected(prinonoData: PrinonoData) =
        when(prinonoData.prinonoMode) {
            RideChoice.I_WILL_GO -> loadPassengerOffers(prinonoData, true)
            RideChoice.I_WILL_TAKE -> loadCarrierOffers(prinonoData, true)
        }
    
    // A lost connection only shows the error state; other failures also open the offline screen.
    fun handleError(e: Exception) {
        if (e is SharedException) {
            when(e.exceptionType) {
                ErrorCode.CONNECTION_LOST -> {
                    uiState.value = ErrorState
                    return
                }
                else -> Unit
            }
        }
        val offlineArgs = OfflineState(e.stackTraceToString())
        savedStateHandle.backstack.pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(
                offlineArgs,
                savedStateHandle.prinonoNavArgs.navigationDependencies
            )
        )
        uiState.value = ErrorState
    }
    
    /**
     * Applies the transform to every mode's entry, so a transform meant for one mode must check
     * the mode itself. The selection is then re-read from the new list.
     */
    internal fun updatePrinonoData(transform: (h: PrinonoData) -> PrinonoData) {
        prinonoDataList = prinonoDataList.map(transform)
        selectedPrinonoData.update { prinonoDataList.firstOrNull { it.prinonoMode == prinonoModeState.value }!! }
    }

    /**
     * Returns only once something sets IdleState or ErrorState, such as submitMode. Until then it
     * calls launchPrinonoUpdates every 500 ms. Cancelling the caller ends the loop at delay.
     */
    suspend fun sendLoadingState() {
        uiState.value = LoadingState
        withContext(Dispatchers.IO) {
            while (true) {
                if (uiState.value is IdleState || uiState.value is ErrorState) {
                    break
                }
                delay(500)
                locationUseCase.launchPrinonoUpdates()
            }
        }
    }
    
    /**
     * A null mode reloads each mode in list order, one after another. An unknown mode returns
     * early. On failure the error is logged and passed to handleError, which ends a running loading
     * loop; cancellation is passed on.
     */
    suspend fun submitMode(mode: RideChoice?) {
        try {
            if (mode != null) {
                val prinonoData = prinonoDataList.firstOrNull { it.prinonoMode == mode } ?: return
                onModeSelected(prinonoData)
            } else {
                prinonoDataList.forEach { prinonoData ->
                    onModeSelected(prinonoData)
                }
            }
            uiState.value = IdleState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            handleError(e)
        }
    }
}
