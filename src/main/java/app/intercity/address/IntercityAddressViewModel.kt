/*
 * Backs a two-field intercity address picker. Departure and destination are replay-one flows
 * seeded from the constructor addresses and exposed as AddressField values tagged with their type.
 * refreshAddresses turns a typed query into one of four TripUseCase searches, caches the response
 * in addresses and pushes it to addressesFlow as CommonAddressInfo. updateAddress writes the
 * chosen entry back to its field flow and reports it through onAddressSelected. It then either
 * finishes through onDone or moves selectedAddressType to DESTINATION.
 */
package app.intercity.address

import app.address3.AddressField
import app.address3.AddressInfo
import app.address3.AddressType
import app.address3.CommonAddressInfo
import app.address3.DepartureAddress
import app.address3.DestinationAddress
import app.address3.GeoPoint2
import app.itinerary.fetch.TripUseCase
import app.model3.DetailedPointRequestSharedModel
import app.model3.IntercityAddressSharedModel
import app.ui.DispatchFunction
import app.events3.AddressStore
import app.events3.ViewModelScope
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class IntercityAddressViewModel(
    private val dispatchHolder: MultiRoleHolder,
    private val intercityUseCase: TripUseCase,
    departureAddress: DepartureAddress?,
    private val destinationAddress: DestinationAddress?,
    preferDeparture: Boolean,
    private val onAddressSelected: DispatchFunction,
) : ViewModelScope(), AddressStore {

    /**
     * Holds only the latest search response, because it is cleared before each refill.
     */
    private val addresses = ArrayList<IntercityAddressSharedModel>()

    /**
     * Has no replay, so a list emitted while nothing collects is dropped, and emit suspends
     * refreshAddresses until every current collector has taken it.
     */
    private val _addressesFlow = MutableSharedFlow<List<CommonAddressInfo>>()
    val addressesFlow: SharedFlow<List<CommonAddressInfo>> = _addressesFlow

    /**
     * Starts on DEPARTURE when preferDeparture is true; updateAddress moves it to DESTINATION
     * after a departure is picked and no destination was given.
     */
    private val selectedAddressType = MutableStateFlow(
        when (preferDeparture) {
            true -> AddressType.DEPARTURE
            false -> AddressType.DESTINATION
        }
    )
    val selectedAddressTypeFlow: StateFlow<AddressType> = selectedAddressType

    /**
     * replay = 1 keeps the latest address for late collectors and lets init's tryEmit store a
     * value before anyone collects.
     */
    private val departure = MutableSharedFlow<CommonAddressInfo?>(replay = 1)
    /**
     * A null address maps to a null field; the name is dropped and the type is fixed to DEPARTURE.
     */
    val departureField: Flow<AddressField?> = departure.map { value ->
        value?.let {
            AddressField(
                cityName = it.cityName,
                countryName = it.countryName,
                regionName = it.regionName,
                cityPosition = it.cityPosition,
                type = AddressType.DEPARTURE,
                details = it.details,
                detailsPosition = it.detailsPosition,
            )
        }
    }
    private val destination = MutableSharedFlow<CommonAddressInfo?>(replay = 1)
    /**
     * Same mapping as departureField, tagged DESTINATION.
     */
    val destinationField: Flow<AddressField?> = destination.map { value ->
        value?.let {
            AddressField(
                cityName = it.cityName,
                countryName = it.countryName,
                regionName = it.regionName,
                cityPosition = it.cityPosition,
                type = AddressType.DESTINATION,
                details = it.details,
                detailsPosition = it.detailsPosition,
            )
        }
    }

    /**
     * Seeds both fields from the constructor, with null where no address was passed.
     */
    init {
        departure.tryEmit(departureAddress?.toDisplayAddress())
        destination.tryEmit(destinationAddress?.toDisplayAddress())
    }

    suspend fun refreshAddresses(
        addressField: AddressField,
        query: String?,
    ) {
        try {
            // Blank or one-character queries return before any search, leaving the last emitted
            // list in place: "a" or "  " is ignored and "ab" searches.
            if (query.isNullOrBlank() || query.length < 2) {
                // do nothing on short query
                return
            }

            // Only the branches for a field that already has a city or details use this; they
            // narrow the pattern to that city and country.
            val location = DetailedPointRequestSharedModel(
                pattern = query,
                cityName = addressField.cityName,
                countryName = addressField.countryName,
            )

            // A field with no city name and no non-blank details searches by the query alone.
            // Otherwise it searches by location. For example, a departure field with a city set
            // calls getFilteredListByParams. Each call returns a value that the trailing ()
            // invokes.
            val addressesResponse = when (addressField.type) {
                AddressType.DEPARTURE -> when (addressField.cityName.isEmpty() && addressField.details.isNullOrBlank()) {
                    true -> intercityUseCase.searchRemoteListByKey(query)()
                    false -> intercityUseCase.getFilteredListByParams(location)()
                }

                AddressType.DESTINATION -> when (addressField.cityName.isEmpty() && addressField.details.isNullOrBlank()) {
                    true -> intercityUseCase.searchListByKey(query)()
                    false -> intercityUseCase.getListByParams(location)()
                }
            }

            // Clearing first keeps results from an earlier query from mixing into this one.
            addresses.clear()
            addresses.addAll(addressesResponse.data)

            // Search results carry no details: position becomes a GeoPoint2, and parsedDistance
            // fills distance.
            _addressesFlow.emit(
                addresses.map {
                    CommonAddressInfo(
                        name = it.name,
                        cityName = it.cityName,
                        countryName = it.countryName,
                        regionName = it.regionName,
                        cityPosition = GeoPoint2(it.position.lat, it.position.lon),
                        distance = it.parsedDistance,
                        details = null,
                        detailsPosition = null,
                    )
                }
            )
        } catch (e: Exception) {
            // Any failure of the search or the emit is swallowed here, so nothing new is emitted
            // and the previous list stays.
            e.printStackTrace()
        }
    }

    fun updateAddress(
        addressType: AddressType,
        address: CommonAddressInfo,
        details: String?,
        detailsPosition: GeoPoint2?,
        onDone: () -> Unit,
    ) {
        // The passed details and detailsPosition replace the address's own, even when they are
        // null.
        val updated = CommonAddressInfo(
            name = address.name,
            cityName = address.cityName,
            countryName = address.countryName,
            regionName = address.regionName,
            cityPosition = address.cityPosition,
            distance = address.distance,
            details = details,
            detailsPosition = detailsPosition,
        )
        when (addressType) {
            AddressType.DEPARTURE -> departure.tryEmit(updated)
            AddressType.DESTINATION -> destination.tryEmit(address)
        }

        // For a departure, a null details or detailsPosition argument falls back to the address's
        // own. A destination is built without details.
        onAddressSelected(
            when (addressType) {
                // distance is fixed at 0 and the display distance goes into parsedDistance.
                AddressType.DEPARTURE -> DepartureAddress(
                    name = address.name,
                    cityName = address.cityName,
                    regionName = address.regionName,
                    countryName = address.countryName,
                    distance = 0,
                    parsedDistance = address.distance,
                    cityPosition = address.cityPosition,
                    details = details ?: address.details,
                    detailsPosition = detailsPosition ?: address.detailsPosition,
                )

                // A null regionName or distance becomes an empty string via orEmpty.
                AddressType.DESTINATION -> DestinationAddress(
                    name = address.name,
                    cityName = address.cityName,
                    regionName = address.regionName.orEmpty(),
                    countryName = address.countryName,
                    parsedDistance = address.distance.orEmpty(),
                    cityPosition = address.cityPosition,
                )
            },
            addressType,
        )

        // after a departure is chosen, switch to destination input unless a destination is already set
        when (addressType) {
            AddressType.DEPARTURE -> {
                // Checks the destination passed to the constructor, not one chosen later. A
                // destination picked in this session therefore does not end the flow after a
                // departure. The local copy allows the smart cast.
                val destinationAddress = destinationAddress
                // For example, opened without a destination: picking a departure switches input to
                // DESTINATION, and picking the destination then calls onDone.
                if (destinationAddress != null) {
                    onDone()
                } else {
                    selectedAddressType.value = AddressType.DESTINATION
                }
            }

            AddressType.DESTINATION -> onDone()
        }
    }

    private companion object {

        /**
         * Keeps a departure's details and position, while a destination is shown without details.
         */
        fun AddressInfo.toDisplayAddress(): CommonAddressInfo =
            when (val address = this) {
                is DepartureAddress -> CommonAddressInfo(
                    name = address.name,
                    cityName = address.cityName,
                    countryName = address.countryName,
                    regionName = address.regionName,
                    cityPosition = address.cityPosition,
                    distance = address.parsedDistance,
                    details =  address.details,
                    detailsPosition = address.detailsPosition,
                )

                is DestinationAddress -> CommonAddressInfo(
                    name = address.name,
                    cityName = address.cityName,
                    countryName = address.countryName,
                    regionName = address.regionName,
                    cityPosition = address.cityPosition,
                    distance = address.parsedDistance,
                    details = null,
                    detailsPosition = null,
                )
            }
    }
}
