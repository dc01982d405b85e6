/*
 * Keeps the state of the address-selection screen. Departure and destination live in two replay-1
 * shared flows. Both are seeded in init from the constructor addresses and exposed as AddressField
 * flows through AddressEventMapper. loadSuggestions fetches nearby addresses on the IO dispatcher,
 * stores the raw result in data, and emits a converted list on suggestionsFlow. selectAddress
 * writes a chosen suggestion into the matching flow and reports it to onSelected. It then either
 * runs the caller's onClick or moves the active field from departure to destination.
 */
package app.compose.screen

import address.AddressField
import address.AddressInfoBase
import address.AddressSummary
import address.AddressType
import address.CityAddressInfo
import address.CommonAddressInfo
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.valderex.FetchFilteredListCall
import app.valderex.PrinonoService
import app.metadata.RatingUseCase
import app.model3.PrinonoAddressSharedModel
import app.model3.PrinonoAddressesRequestSharedModel
import app.model3.PrinonoAddressesSharedModel
import app.rennero.RideChoice
import routers.ScreenRouter as CameraController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * ViewModel for the prinono address-selection screen.
 *
 * Manages:
 *  - Address suggestions around the current position
 *  - Selected departure and destination addresses
 *  - The active address type (departure vs destination)
 */
class PrinonoViewModel(
    val repository: CameraController,
    private val prinonoUseCase: PrinonoService,
    private val locationUseCase: RatingUseCase,
    private val destinationAddress: AddressSummary?,
    private val onSelected: (AddressInfoBase, AddressType) -> Unit,
    isDeparture: Boolean,
    transportPreference: RideChoice?,
    departureAddress: CityAddressInfo?,
) : ViewModelScope(), AddressStore {

    // region State flows
    private val departureField = MutableStateFlow<AddressType>(if(isDeparture) AddressType.DEPARTURE else AddressType.DESTINATION)
    /**
     * This is a read-only view. Within this class, only selectAddress changes it, and only from
     * DEPARTURE to DESTINATION.
     */
    val activeAddressField: StateFlow<AddressType> = departureField

    /**
     * The flow has no replay. A collector that subscribes after an emission misses that list, and
     * an emission made while nobody collects is dropped.
     */
    private val suggestionsFlow = MutableSharedFlow<List<CommonAddressInfo>>()
    val suggestions: SharedFlow<List<CommonAddressInfo>> = suggestionsFlow

    /**
     * With replay 1, each new collector first receives the latest selection, which may be null.
     * The replayed value is then followed by later selections.
     */
    private val departureAddressFlow = MutableSharedFlow<CommonAddressInfo?>(replay = 1)

    /**
     * The flow is cold, so each collector starts its own collection of the shared flow. Because a
     * shared flow never completes, that collection runs until the collector is cancelled.
     */
    val selectedDeparture: Flow<AddressField?> = flow<AddressField?> {
        departureAddressFlow.collect(AddressEventMapper(this, this@PrinonoViewModel, 0))
    }
    private val destinationAddressFlow = MutableSharedFlow<CommonAddressInfo?>(replay = 1)

    val selectedDestination: Flow<AddressField?> = flow<AddressField?> {
        destinationAddressFlow.collect(AddressEventMapper(this, this@PrinonoViewModel, 1))
    }

    /**
     * The value is true only when a preference was given and it is not I_WILL_TAKE. Both null and
     * I_WILL_TAKE give false.
     */
    val hasPreTransport: Boolean =
        transportPreference?.takeIf { it != RideChoice.I_WILL_TAKE } != null

    /** The preference under the name the screen's store reads, and as a flow it collects. */
    val hasPreference: Boolean get() = hasPreTransport

    /**
     * This holds the construction-time value, and nothing in this class updates it.
     */
    val hasPreferenceFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(hasPreTransport)
    // endregion

    init {
        // Seeding here gives the first collector the constructor addresses before any selection.
        // Because no collector exists yet, tryEmit just stores the value in the replay cache.
        departureAddressFlow.tryEmit(departureAddress?.toAddress())
        destinationAddressFlow.tryEmit(destinationAddress?.toAddress())
    }

    // region Public API

    suspend fun loadSuggestions(query: String?) {
        // All work runs on the IO dispatcher. Any exception is printed and swallowed, so the
        // caller sees neither a failure nor a new list.
        withContext(Dispatchers.IO) {
            try {
                // With no current user, the function returns without emitting, so collectors keep
                // their previous list.
                val user = locationUseCase.userSource.currentValue() ?: return@withContext
                val currentPosition = user.position
                // Only a one-character query is skipped. For example, "a" returns early, while
                // null, "" and "ab" all go on to fetch.
                if(query?.length == 1)
                    return@withContext

                // A null or empty query is sent as a null text filter.
                val req = PrinonoAddressesRequestSharedModel(
                    currentPosition.lat,
                    currentPosition.lng,
                    query.takeIf { it.isNullOrEmpty() == false },
                    null,
                    10,
                )

                val result: PrinonoAddressesSharedModel = FetchFilteredListCall(req, prinonoUseCase)()
                // The data property is declared further down but is initialised at construction,
                // before any call can reach here. It is cleared and refilled, so it holds only the
                // latest result.
                val filteredList = data

                filteredList.clear()
                filteredList.addAll(result.addresses)

                // Each item keeps its zone and currency fields, which selectAddress needs later
                // for a departure. Details start as null, and a null parentName becomes an empty
                // string.
                suggestionsFlow.emit(
                    filteredList.map { item ->
                        CommonAddressInfo(
                            item.id, item.name, null,
                            item.parentName ?: "", item.zoneId, item.currencyInfo.symbol,
                            item.currencyInfo.code, item.currencyInfo.digitsFraction
                        )
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Selects a suggestion as the address of its type.
     * For departure:
     * if a destination is already known, runs [onClick],
     * otherwise switches to destination.
     */
    fun selectAddress(type: AddressType, address: CommonAddressInfo, details: String?, onClick: () -> Unit) {
        // This is a copy of the suggestion in which the given details replace its own.
        val addr = CommonAddressInfo(
            address.id,
            address.name,
            details,
            address.parentName,
            address.zoneId,
            address.currencySymbol,
            address.currencyCode,
            address.digitsFraction
        )
        when (type) {
            // The emission reaches collectors of selectedDeparture or selectedDestination through
            // the replay-1 flows.
            AddressType.DEPARTURE -> departureAddressFlow.tryEmit(addr)
            AddressType.DESTINATION -> destinationAddressFlow.tryEmit(addr)
        }
        // A departure requires non-null zoneId, currencySymbol, currencyCode and digitsFraction.
        // If any of them is null, a NullPointerException is thrown after the flow above has
        // already been updated.
        onSelected(
            when (type) {
                AddressType.DEPARTURE ->
                    CityAddressInfo(
                        address.id,
                        address.name,
                        details,
                        address.parentName,
                        address.zoneId!!,
                        address.currencySymbol!!,
                        address.currencyCode!!,
                        address.digitsFraction!!,
                    )
                AddressType.DESTINATION ->
                    AddressSummary(address.id, address.name, details, address.parentName)
            },
            type
        )
        when (type) {
            AddressType.DEPARTURE -> {
                // This checks the destination passed to the constructor, not the one later chosen
                // here. For example, when constructed without a destination, picking a departure
                // switches to DESTINATION, and picking the destination afterwards runs onClick.
                if (destinationAddress != null)
                    onClick()
                else
                    departureField.value = AddressType.DESTINATION
            }
            AddressType.DESTINATION -> onClick()
        }
    }
    /**
     * The raw addresses from the last successful fetch; only loadSuggestions writes them.
     */
    private val data = ArrayList<PrinonoAddressSharedModel>()
    //endregion
    fun AddressInfoBase.toAddress() = when(this) {
        is AddressSummary -> CommonAddressInfo(id, name, details, parentName, null, null, null, null)
        is CityAddressInfo -> CommonAddressInfo(
            id,
            name,
            details,
            parentName,
            zoneId,
            currencySymbol,
            currencyCode,
            digitsFraction)
    }
}
