/*
 * Holds the editable booking state of one client or driver ticket and decides whether the edited
 * ticket may be saved. The ticket record is converted to a booking model twice. One copy is kept
 * as the fixed baseline `initialState`. The other is the mutable `detailsState`, exposed as
 * `uiState`. Each save method runs its lambda on `Dispatchers.Default` with this view model as an
 * argument, then recomputes `canSubmit` through `isFormValid`, so the flag is refreshed after
 * every edit made through them. `fetchDetails` re-reads the ticket on `Dispatchers.IO` through a
 * call chosen by `intent` and returns the outcome wrapped in a `Result`.
 */
package app.welronia

import delay.DelayProvider
import app.dispatch2.UpstreamCollector
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.PrinonoService
import app.rennero.Client
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.CityLabel
import app.rennero.CurrencyInfo
import app.rennero.DateInfo
import app.rennero.DestinationLabel
import app.rennero.Driver
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.Endpoint
import app.rennero.PrinonoCreatedTicketInfo
import app.rennero.PrinonoRecord
import app.rennero.RideChoice
import app.rennero.TimeInfo
import app.rennero.TransportBase
import app.rennero.TransportType
import app.rennero.TripItem
import app.ui4.OrderRowContent
import app.ui5.toBookingModel
import app.ui5.toBrameLin
import app.ui5.toTicketDetails
import app.valderex.FetchTicketCall
import app.valderex.FetchTicketStatusCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class PrinonoViewModel(
    val dependencies: DelayProvider,
    private val prinonoUseCase: PrinonoService,
    private val requestId: Int?,
    ticket: PrinonoRecord
): ViewModelScope(), AddressStore {
    /**
     * Taken once from the record; `fetchDetails` passes it to whichever fetch call it uses.
     */
    val ticketId: Long = ticket.ticketId
    private val createdAt: Long = System.currentTimeMillis()
    /**
     * The when has no else branch, so each PrinonoRecord subtype must map to a RideChoice.
     */
    private val intent = when(ticket) {
        is Client -> RideChoice.I_WILL_GO
        is Driver -> RideChoice.I_WILL_TAKE
    }
    /**
     * Baseline that is never reassigned, built by its own `toBookingModel` call; `isFormValid`
     * compares the current state against it to reject an unchanged ticket.
     */
    private val initialState = ticket.toBookingModel()
    @JvmField val detailsState = MutableStateFlow(ticket.toBookingModel())
    val uiState = detailsState
    /**
     * Calls `isFormValid` during construction, which works only because `initialState` and
     * `detailsState` are declared above and so are already set. If no details entry matches the
     * selected type, `selectedDetails` throws, and construction fails with it.
     */
    private val canSubmit = MutableStateFlow(isFormValid())
    /**
     * Seeded with the currency info of the state the ticket was opened with.
     */
    private val selectedTypeState = MutableStateFlow<CurrencyInfo?>(uiState.value.currencyInfo)
    /**
     * The cast throws `ClassCastException` at construction if the resource manager is not an
     * `UpstreamCollector`.
     */
    private val resources = dependencies.resourceManager as UpstreamCollector

    // What the ticket edit screen's store is built from and collects (ScreenFlowFactory kind 6).

    /** The ride the ticket is for. */
    val rideChoice: RideChoice get() = intent

    /** The request the screen was opened for, if any. */
    val selectedIndex: Int? get() = requestId

    /** The currency info of the ticket's selected transport type. */
    val typesUpdates: MutableStateFlow<CurrencyInfo?> get() = selectedTypeState

    /** Whether the ticket may be saved. */
    val selectionUpdates: MutableStateFlow<Boolean> get() = canSubmit

    /** The ticket's details as edited. */
    val pointsUpdates get() = uiState

    /** What the screens opened from this one hand back: a date or a time of the ride. */
    val selectedPoint: UpstreamCollector get() = resources

    /** Applies what a screen opened from this one handed back. */
    suspend fun applySelection(value: Any?) {
        // A `DateInfo` goes to `saveVehicle` and a `TimeInfo` to `saveTime`; any other value,
        // including null, is ignored.
        when (value) {
            is DateInfo -> saveVehicle(value)
            is TimeInfo -> saveTime(value)
        }
    }

    /** Checks again whether the edited ticket may be saved. */
    fun syncValidity() {
        // Lets a caller refresh `canSubmit` without going through a save method.
        canSubmit.value = isFormValid()
    }

    /**
     * `canSubmit` is set only after `withContext` returns, so validation sees whatever the lambda
     * changed.
     */
    suspend fun saveRoute(tripItem: TripItem, endpoint: Endpoint) {
        withContext(Dispatchers.Default, ApplyTypeLambda(this, null, tripItem, endpoint) as suspend CoroutineScope.() -> Unit)
        canSubmit.value = isFormValid()
    }

    suspend fun saveVehicle(date: DateInfo) {
        // The date is handed to `SetDateLambda` and validity is recomputed afterwards, the same as
        // in `saveRoute`.
        withContext(Dispatchers.Default, SetDateLambda(this, date, null) as suspend CoroutineScope.() -> Unit)
        canSubmit.value = isFormValid()
    }

    suspend fun saveTime(time: TimeInfo) {
        withContext(Dispatchers.Default, SetTimeLambda(this, time, null) as suspend CoroutineScope.() -> Unit)
        canSubmit.value = isFormValid()
    }

    /**
     * Takes the first details entry whose `transportType` equals `selectedTicketType`. For
     * example, with a passenger entry and a cargo entry and cargo selected, the cargo entry is
     * returned. With no match it throws.
     */
    fun selectedDetails(): TransportBase {
        val state = uiState.value
        return state.prinonoDetails.firstOrNull {
            it.transportType == state.selectedTicketType
        } ?: throw IllegalStateException(
            "Prinono details not found for selected type=${state.selectedTicketType}"
        )
    }

    fun isFormValid(): Boolean {
        // May be null when the baseline has no entry for its selected type; `initial == selected`
        // is then false, so the unchanged check cannot reject.
        val initial = initialState.prinonoDetails.firstOrNull { it.transportType == initialState.selectedTicketType }
        val selected = selectedDetails()
        // Addresses are compared only by description and name, and the date by equality; a
        // difference in any of these or in the selected details lets validation go on.
        val uiCurrent = uiState.value
        // An unchanged ticket can't be submitted
        if (initial == selected &&
            initialState.departureAddress?.description == uiCurrent.departureAddress?.description &&
            initialState.departureAddress?.name == uiCurrent.departureAddress?.name &&
            initialState.destinationAddress?.description == uiCurrent.destinationAddress?.description &&
            initialState.destinationAddress?.name == uiCurrent.destinationAddress?.name &&
            initialState.date == uiCurrent.date) return false

        // Every listed branch requires both addresses; a details type not listed here skips all
        // checks and reaches `return true`.
        when (selected) {
            is ClientPassenger -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                val seatsCount = selected.seatsCount
                // Seats must be present and at least 1.
                if (seatsCount == null || seatsCount <= 0) return false
                val price = selected.price
                // The price must parse as a double and not equal zero: "120" passes, while "abc",
                // null and "0.00" fail.
                if (price?.toDoubleOrNull() == null || price.toDoubleOrNull() == 0.0) return false
                val comment = selected.comment
                // The comment must contain at least one non-whitespace character; "  " fails.
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
            }

            is ClientCargo -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                val price = selected.price
                if (price?.toDoubleOrNull() == null || price.toDouble() == 0.0) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
            }

            is ClientPackage -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                val price = selected.price
                if (price?.toDoubleOrNull() == null || price.toDouble() == 0.0) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
            }

            is ClientTruck -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                val price = selected.price
                if (price?.toDoubleOrNull() == null || price.toDouble() == 0.0) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
                val carBrand = selected.carBrand
                // Truck client tickets also need a non-blank car brand.
                if (carBrand.isNullOrBlank() || carBrand.isEmpty()) return false
            }

            is DriverCargo -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                val price = selected.price
                if (price?.toDoubleOrNull() == null || price.toDouble() == 0.0) return false
                val carBrand = selected.carBrand
                if (carBrand.isNullOrBlank() || carBrand.isEmpty()) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
            }

            is DriverPackage -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
                val price = selected.price
                if (price?.toDoubleOrNull() == null || price.toDouble() == 0.0) return false
                val carBrand = selected.carBrand
                if (carBrand.isNullOrBlank() || carBrand.isEmpty()) return false
            }

            is DriverPassenger -> {
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                // Here the seat count only has to be present; no range is checked.
                selected.seatsCount ?: return false
                val pricePerSeat = selected.pricePerSeat
                // Driver passenger tickets need both a per-seat and a per-cabin price, each
                // parsing to a non-zero double.
                if (pricePerSeat?.toDoubleOrNull() == null || pricePerSeat.toDouble() == 0.0) return false
                val pricePerCabin = selected.pricePerCabin
                if (pricePerCabin?.toDoubleOrNull() == null || pricePerCabin.toDouble() == 0.0) return false
                val carBrand = selected.carBrand
                if (carBrand.isNullOrBlank() || carBrand.isEmpty()) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
            }

            is DriverTruck -> {
                // Driver truck tickets need seats, both prices and a comment.
                if (uiCurrent.departureAddress == null || uiCurrent.destinationAddress == null) return false
                selected.seatsCount ?: return false
                val pricePerSeat = selected.pricePerSeat
                if (pricePerSeat?.toDoubleOrNull() == null || pricePerSeat.toDouble() == 0.0) return false
                val pricePerCabin = selected.pricePerCabin
                if (pricePerCabin?.toDoubleOrNull() == null || pricePerCabin.toDouble() == 0.0) return false
                val comment = selected.comment
                if (comment.isNullOrBlank() || comment.isEmpty()) return false
            }
        }
        // Reached when every check of the matching branch passes, or when `selected` matches none
        // of the branches.
        return true
    }

    @JvmName("fetchDetails")
    suspend fun fetchDetails(): Result<PrinonoCreatedTicketInfo> {
        // Any exception thrown by the fetch or by the conversions becomes `Result.failure`. A
        // client ticket goes through `FetchTicketCall` and `toBrameLin`, a driver ticket through
        // `FetchTicketStatusCall` and `toTicketDetails`, and both end in `toBookingModel`.
        return withContext(Dispatchers.IO) {
            // The ticket is read again as a client or a driver ticket, the kind it was opened as.
            runCatching {
                (if (intent == RideChoice.I_WILL_GO) FetchTicketCall(prinonoUseCase, ticketId)().toBrameLin()
                else FetchTicketStatusCall(prinonoUseCase, ticketId)().toTicketDetails()).toBookingModel()
            }
        }
    }

    suspend fun updateSelectedType(transportType: TransportType) {
        // After the lambda, `isFormValid` throws if the selected type in `uiState` has no matching
        // details entry.
        withContext(Dispatchers.Default, UpdateTripLambda(this, transportType, null) as suspend CoroutineScope.() -> Unit)
        canSubmit.value = isFormValid()
    }

    companion object {
        /**
         * A `DestinationLabel` or `CityLabel` yields its own text; any other `OrderRowContent`
         * yields `fallback`.
         */
        private fun resolveLabel(label: OrderRowContent, fallback: String): String {
            return when (label) {
                is DestinationLabel, is CityLabel -> label.text
                else -> fallback
            }
        }
    }
}
