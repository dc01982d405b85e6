/*
 * Keeps the form state for creating a ticket either as a client (I_WILL_GO) or as a driver
 * (I_WILL_TAKE). Both modes live side by side in prinonoModes, each with its own per-transport
 * details; selectedMode picks one, and selectedPrinono mirrors that entry but is refreshed only by
 * updatePrinonoModes. Construction builds both modes empty. Then init writes the given addresses
 * and date into both, takes a currency from a zoned departure and caches validity in isValid.
 * submitPrinono reads that cached flag and the current snapshot and hands the request off, while
 * isFormValid applies per-type rules to the selected details.
 */
package app.trip.sync

import app.trip.bridge.SelectedTripBridge
import app.model3.CreatedPrinonoTicket
import app.rennero.CityLabel
import app.rennero.ClientCargo
import app.rennero.ClientPackage
import app.rennero.ClientPassenger
import app.rennero.ClientTruck
import app.rennero.CurrencyInfo
import app.rennero.DestinationLabel
import app.rennero.DriverCargo
import app.rennero.DriverPackage
import app.rennero.DriverPassenger
import app.rennero.DriverTruck
import app.rennero.PrinonoCreationData
import app.rennero.RideChoice
import app.rennero.SimpleAddress
import app.rennero.TransportBase
import app.rennero.TransportType
import app.rennero.TripItem
import app.rennero.ZonedAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.ui5.buildDateModel
import app.valderex.PrinonoService
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.ui4.OrderRowContent
import java.util.Calendar

/**
 * The given ticket type is preselected in both modes, while the addresses and calendar take effect
 * only through init.
 */
internal class PrinonoViewModel(
    navigator: SelectedTripBridge,
    prinonoUseCase: PrinonoService,

    startPrinonoMode: RideChoice,
    selectedTicketType: TransportType?,
    calendar: Calendar?,
    departureAddress: TripItem?,
    destinationAddress: TripItem?,
) : ViewModelScope(), AddressStore {
    val navigator: SelectedTripBridge = navigator
    val prinonoUseCase: PrinonoService = prinonoUseCase

    /**
     * Must match a mode in prinonoModes; if it is null or unmatched, the `!!` lookups in
     * selectedPrinono and updatePrinonoModes throw.
     */
    val selectedMode: MutableStateFlow<RideChoice?> =
        MutableStateFlow(startPrinonoMode)
    /**
     * Starts false and is set once in init; updatePrinonoModes does not refresh it, and
     * submitPrinono refuses to post while it is false.
     */
    @JvmField val isValid: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Filled only from a ZonedAddress departure in init; otherwise it stays null.
     */
    val selectedPrice: MutableStateFlow<CurrencyInfo?> = MutableStateFlow(null)
    /**
     * Starts with exactly two entries, client then driver, each offering four ticket types with
     * one empty detail per type, no addresses and today's date. Details are found by
     * transportType, so their order in prinonoDetails need not follow ticketTypes.
     */
    var prinonoModes: List<PrinonoCreationData> = run {
        val passengerData = PrinonoCreationData(
            RideChoice.I_WILL_GO,
            ticketTypes = listOf(
                TransportType.PASSENGER,
                TransportType.CARGO,
                TransportType.PACKAGE,
                TransportType.CAR_TRUCK
            ),
            // No type given selects the first one offered.
            selectedTicketType ?: TransportType.PASSENGER,
            departureAddress = null,
            destinationAddress = null,
            date = buildDateModel(Calendar.getInstance(), false),
            prinonoDetails = listOf(
                ClientPassenger(
                    seatsCount = null, price = null,
                    priceFormatted = null, comment = null
                ),
                ClientPackage(price = null, comment = null, priceFormatted = null),
                ClientCargo(price = null, comment = null, priceFormatted = null),
                ClientTruck(
                    priceFormatted = null,
                    price = null,
                    carBrand = null,
                    comment = null
                )
            ),
        )
        val driverData = PrinonoCreationData(
            RideChoice.I_WILL_TAKE,
            ticketTypes = listOf(
                TransportType.PASSENGER,
                TransportType.CARGO,
                TransportType.PACKAGE,
                TransportType.CAR_TRUCK
            ),
            // No type given selects the first one offered.
            selectedTicketType ?: TransportType.PASSENGER,
            departureAddress = null, destinationAddress = null,
            date = buildDateModel(Calendar.getInstance(), false), prinonoDetails = listOf(
                DriverPassenger(
                    pricePerCabin = null,
                    pricePerSeat = null,
                    seatsCount = null,
                    carBrand = null,
                    comment = null,
                    priceFormatted = null
                ),
                DriverPackage(price = null, carBrand = null, comment = null, priceFormatted = null),
                DriverCargo(price = null, carBrand = null, comment = null, priceFormatted = null),
                DriverTruck(
                    seatsCount = null,
                    pricePerCabin = null,
                    pricePerSeat = null,
                    priceFormatted = null,
                    carBrand = null,
                    comment = null
                )
            ),
        )
        listOf(
            passengerData,
            driverData
        )
    }
    /**
     * Must be declared after prinonoModes because property initializers run in order. It holds a
     * snapshot that updatePrinonoModes replaces.
     */
    val selectedPrinono: MutableStateFlow<PrinonoCreationData> = MutableStateFlow(
        prinonoModes.firstOrNull { it.prinonoMode == selectedMode.value }!!
    )


    /**
     * Wall-clock time in milliseconds, taken while the instance is constructed.
     */
    val createdAt = System.currentTimeMillis()

    /**
     * Runs after every property initializer, so prinonoModes and selectedPrinono already exist.
     * The same addresses go into both modes, so switching modes keeps them, and a null calendar
     * leaves today's date in place.
     */
    init {
        updatePrinonoModes {
            copy(
                departureAddress = departureAddress,
                destinationAddress = destinationAddress,
                date = if (calendar != null) buildDateModel(calendar, false) else this.date
            )
        }
        // A SimpleAddress or null departure carries no currency, so selectedPrice is left null.
        if (departureAddress is ZonedAddress) {
            selectedPrice.value = departureAddress.currencyInfo
        }

        // Must follow the update above, since isFormValid reads selectedPrinono. Every detail
        // field is still null here, so isFormValid cannot return true at this point.
        isValid.value = isFormValid()
    }

    /**
     * Applies the change to every mode, not only the selected one, then re-reads the entry for the
     * current mode. Setting selectedMode alone does not move selectedPrinono; it follows only once
     * this runs.
     */
    fun updatePrinonoModes(changePrinonoData: PrinonoCreationData.() -> PrinonoCreationData) {
        prinonoModes = prinonoModes.map {
            it.changePrinonoData()
        }
        selectedPrinono.value = prinonoModes
            .firstOrNull { it.prinonoMode == selectedMode.value }!!
    }


    /**
     * Returns a failure without calling the service when the form is invalid.
     */
    @JvmName("submitPrinono")
    suspend fun submitPrinono(): Result<Long> {
        // Reads the cached flag without recomputing it, so edits made since isValid was last set
        // are not rechecked here.
        if (!isValid.value) return Result.failure(IllegalArgumentException())

        // A null mode also yields false and takes the driver path.
        val isGoPrinono = selectedMode.value == RideChoice.I_WILL_GO
        // Read once, so later form edits do not change a submission in progress. The ticket id
        // comes from casting the action's value to CreatedPrinonoTicket; any other value type
        // makes the cast throw inside map, and Result.map does not catch that.
        val prinonoData = selectedPrinono.value

        // SubmitTripAction builds the client request (I_WILL_GO) or the driver request from these
        // snapshots and sends it on the IO dispatcher; the created ticket's id is the result.
        return SubmitTripAction(prinonoData, this, isGoPrinono)().map { (it as CreatedPrinonoTicket).ticketId }
    }

    /**
     * Searches prinonoModes rather than selectedPrinono and throws when there is no detail for
     * the selected type. A null type only matches a detail whose transportType is null.
     */
    fun findSelectedDetails(): TransportBase {
        val prinonoDataByMode =
            prinonoModes.firstOrNull { it.prinonoMode == selectedMode.value }
                ?: throw IllegalStateException("Prinono data not found for selected mode=${selectedMode.value}")

        val type = prinonoDataByMode.selectedTicketType

        // Takes the first detail whose transportType equals the selected type; if several share a
        // type, the later ones are never returned.
        return prinonoDataByMode.prinonoDetails
            .firstOrNull { it.transportType == type }
            ?: throw IllegalStateException("Prinono details not found for selected type=$type")
    }

    /**
     * The address and ticket-type checks use selectedPrinono, while the details come from
     * prinonoModes through findSelectedDetails. Both agree as long as every change goes through
     * updatePrinonoModes.
     */
    fun isFormValid(): Boolean {
        with(selectedPrinono.value) {
            // Returning here happens before findSelectedDetails runs, so a missing address never
            // triggers its exceptions.
            if (departureAddress == null
                || destinationAddress == null
                || ticketTypes.isEmpty()
            ) return false
        }
        // Every TransportBase subtype needs a branch here; any other type throws.
        val result: Boolean = when (val details = findSelectedDetails()) {
            is ClientCargo -> {
                // The price must parse and be non-zero: "abc" and "0" fail, while "12.5" and even
                // "-5" pass. The comment must hold a non-whitespace character, so "  " fails.
                details.price?.toDoubleOrNull() != null && details.price.toDouble() != 0.0 &&
                        !details.comment.isNullOrBlank() && details.comment.isNotEmpty()
            }

            is ClientPackage -> {
                details.price?.toDoubleOrNull() != null && details.price.toDouble() != 0.0 &&
                        !details.comment.isNullOrBlank() && details.comment.isNotEmpty()
            }

            is ClientTruck -> {
                // Same price and comment rules, plus a non-blank car brand.
                details.price?.toDoubleOrNull() != null && details.price.toDouble() != 0.0 &&
                        !details.comment.isNullOrBlank() && details.comment.isNotEmpty()
                        && !details.carBrand.isNullOrBlank() && details.carBrand.isNotEmpty()
            }

            is DriverCargo -> {
                // Same price, comment and car brand rules as ClientTruck.
                details.price?.toDoubleOrNull() != null && details.price.toDouble() != 0.0 &&
                        !details.comment.isNullOrBlank() && details.comment.isNotEmpty()
                        && !details.carBrand.isNullOrBlank() && details.carBrand.isNotEmpty()
            }

            is DriverPackage -> {
                // Same rules as DriverCargo, checked in a different order.
                !details.carBrand.isNullOrBlank() && details.carBrand.isNotEmpty() &&
                        details.price?.toDoubleOrNull() != null && details.price.toDouble() != 0.0
                        && !details.comment.isNullOrBlank() && details.comment.isNotEmpty()

            }

            is DriverPassenger -> {
                // Any non-null seat count passes, 0 included, and the per-seat and per-cabin
                // prices must both parse to non-zero values.
                details.seatsCount != null &&
                        (details.pricePerSeat?.toDoubleOrNull() != null && details.pricePerSeat.toDouble() != 0.0)
                        && (details.pricePerCabin?.toDoubleOrNull() != null && details.pricePerCabin.toDouble() != 0.0)
                        && !details.carBrand.isNullOrBlank() && details.carBrand.isNotEmpty()
                        && !details.comment.isNullOrBlank() && details.comment.isNotEmpty()
            }

            is DriverTruck -> {
                // Same as DriverPassenger but with no car brand requirement.
                details.seatsCount != null &&
                        (details.pricePerSeat?.toDoubleOrNull() != null && details.pricePerSeat.toDouble() != 0.0)
                        && (details.pricePerCabin?.toDoubleOrNull() != null && details.pricePerCabin.toDouble() != 0.0)
                        && !details.comment.isNullOrBlank() && details.comment.isNotEmpty()
            }

            is ClientPassenger -> {
                // The only branch that demands a positive seat count: null, 0 or -1 fail, and 1
                // passes.
                details.seatsCount != null && details.seatsCount > 0
                        && (details.price?.toDoubleOrNull() != null && details.price.toDoubleOrNull() != 0.0)
                        && (!details.comment.isNullOrBlank() && details.comment.isNotEmpty())
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }

    companion object {
        /**
         * DestinationLabel and CityLabel supply their own text; any other row, null included,
         * gives the fallback, which may itself be null.
         */
        @JvmStatic
        fun resolveTitle(
            addressItem: OrderRowContent?,
            fallback: String?
        ): String? = when (addressItem) {
            is DestinationLabel -> addressItem.text
            is CityLabel -> addressItem.text
            else -> fallback
        }
    }
}
