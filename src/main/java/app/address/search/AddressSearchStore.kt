/*
 * Holds the state of an address search for one order: it reads the order's stops from
 * orderUseCase, keeps an address per RentPhase to center searches, and sends search requests
 * tagged with instanceTag to the repository behind addressUseCase.c. The flows recompute the
 * order's stops whenever ordersInfoState emits, and addressFlow also refreshes currentAddresses as
 * it does so. Construction seeds addressByType from the first two stops and then fires an empty
 * search at once. A pick goes through selectSuggestion to AddressSelectionLambda, and the results
 * reach the order screen only through the constructor callbacks.
 */
package app.address.search

import androidx.appcompat.widget.q3_2
import app.address9.AddressField
import app.address.AddressName
import app.address9.IdlePhase
import app.address9.NoLocation
import app.address9.RentPhase
import app.common.FlowWrapper
import app.di.LogHelper
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.flow2.ActionRouter
import app.location.LocationTracker
import app.metadata.RatingUseCase
import app.model3.AddressSharedModel
import app.model3.AddressesRequestInfoSharedModel
import app.model3.OrderAddressSharedModel
import app.order11.OrderUseCase
import app.search.RemoteSearchClient as AddressRepository
import app.state.ScanDispatcher
import io.ktor.websocket.MultiRoleHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * settingsUseCase and appStateUseCase are not kept as properties; they are read only while the
 * flows below are built.
 */
class AddressSearchStore(
    val orderId: String?,
    val allowMultiple: Boolean,
    settingsUseCase: q3_2,
    appStateUseCase: ActionRouter,
    val session: MultiRoleHolder,
    val addressUseCase: q3_2,
    val orderUseCase: OrderUseCase,
    val locationUseCase: RatingUseCase,
    var selectionMode: Int,
    val canSelectMultiple: Boolean,
    val favoriteAddressType: String?,
    val favoriteAddressCallback: ((Any?) -> Unit)?,
    val onDepartureAddressesChanged: ((Double, Double) -> Unit)?,
    val onAddDestinationAddress: (() -> Unit)?,
    val setAddressCallback: ((OrderAddressSharedModel, Int) -> Unit)?,
    val onSingleAddressCallback: (() -> Unit)?,
) : ViewModelScope(),
    AddressStore {
    /**
     * The identity hash in hex, e.g. a hash of 255 gives "ff"; searchAddresses sends it with every
     * request from this store.
     */
    val instanceTag: String =
        Integer.toHexString(
            System.identityHashCode(this),
        )

    /**
     * Looked up by id in isAddressValid and returned as is by searchResults.
     */
    val addresses = ArrayList<AddressSharedModel>()

    /** The addresses the last search found. */
    val searchResults: List<AddressSharedModel> get() = addresses
    /**
     * A selectionMode of 0 starts on IdlePhase; any other value, e.g. 1, starts on NoLocation.
     */
    var currentAddressType: RentPhase = if (selectionMode == 0) IdlePhase else NoLocation
    /**
     * Address per phase whose position centers the search; a missing or null entry makes
     * searchAddresses fall back to the device position.
     */
    val addressByType = LinkedHashMap<RentPhase, AddressSharedModel?>()

    /**
     * A null orderId is looked up as "-1". This is a snapshot taken at construction that
     * addressFlow later overwrites.
     */
    var currentAddresses: List<OrderAddressSharedModel>? = orderUseCase.getOrderInfo(orderId ?: "-1")?.addresses

    /**
     * Each ordersInfoState emission re-reads the order and stores its stops in currentAddresses as
     * a side effect, so currentAddresses follows updates only while this flow is collected.
     */
    val addressFlow: Flow<List<OrderAddressSharedModel>?> =
        FlowWrapper(
            orderUseCase.ordersInfoState.flow
                .map { orderUseCase.getOrderInfo(orderId ?: "-1") }
                .map { orderInfo -> orderInfo?.addresses.also { currentAddresses = it } },
            17,
        ).flowOn(Dispatchers.Default)

    /**
     * combine emits only once both sources have produced a value, then again on each new value
     * from either; unlike addressFlow, this does not update currentAddresses.
     */
    val searchResultsFlow: Flow<Pair<List<OrderAddressSharedModel>?, Any?>> =
        combine(
            FlowWrapper(
                orderUseCase.ordersInfoState.flow
                    .map { orderUseCase.getOrderInfo(orderId ?: "-1")?.addresses },
                17,
            ),
            (settingsUseCase.h as ScanDispatcher<Flow<Any?>>).flow,
        ) { items, settings ->
            items to settings
        }.flowOn(Dispatchers.Default)

    val settingsState: FlowWrapper<Any?> =
        FlowWrapper((settingsUseCase.g as ScanDispatcher<Flow<Any?>>).flow, 12)

    val userProfile: Flow<Any?> =
        appStateUseCase.instanceFlow.flow
            .flowOn(Dispatchers.Default)

    /**
     * Runs after the property initializers above, so currentAddresses already holds the order's
     * stops here.
     */
    init {
        val departure = currentAddresses?.getOrNull(0)

        // A stop without geocodingCity adds no entry, so searches for that phase center on the
        // device position.
        if (departure?.geocodingCity != null) {
            addressByType[IdlePhase] = departure.geocodingCity
        }

        val destination = currentAddresses?.getOrNull(1)
        if (destination?.geocodingCity != null) {
            addressByType[NoLocation] = destination.geocodingCity
        }

        // Because the query is empty, searchAddresses first clears the entry for
        // currentAddressType that was just seeded, so this first search centers on the device
        // position while the other phase keeps its seed.
        searchAddresses("")
    }

    /**
     * Returns null when addressId is not in addresses or that address has no position. For
     * IdlePhase the result is true only if findZoneId, run on the IO dispatcher, finds a zone; any
     * other type is always true.
     */
    suspend fun isAddressValid(
        addressId: String,
        type: RentPhase,
    ): Boolean? {
        val selectedAddress = addresses.find { it.id == addressId } ?: return null
        val addressPosition = selectedAddress.position ?: return null

        return if (type == IdlePhase) {
            try {
                withContext(Dispatchers.IO) {
                    locationUseCase.findZoneId(addressPosition) != null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any failure of the zone lookup counts as an invalid address, not an error.
                false
            }
        } else {
            true
        }
    }

    /** The screen's router: its arguments in b and its navigator in c. */
    val router: MultiRoleHolder get() = session

    /** The orders whose route the search edits. */
    val orders: OrderUseCase get() = orderUseCase

    /** The index of the route stop being chosen. */
    val selectedIndex: Int get() = selectionMode

    /** Runs when the route was trimmed to its departure. */
    val onRouteChanged: (() -> Unit)? get() = onSingleAddressCallback

    /** The device's last known position. */
    val location: app.location.LocationSource
        get() = app.location.LocationSource {
            (addressUseCase.e as LocationTracker).locationState.currentPosition.get()
                ?.let { app.order.model.LocationFix(app.order.model.Coordinates(it.lat, it.lng)) }
        }

    fun search(query: String) = searchAddresses(query)

    /** True while the order has no destination yet, so a picked departure goes on to the destination field. */
    val locationFlow: Flow<Boolean> get() = addressFlow.map { (it?.size ?: 0) < 2 }

    /** Puts the picked [suggestion] into the route stop of [addressType] (the stop [addressId], or a new one). */
    suspend fun selectSuggestion(suggestion: AddressSharedModel, addressType: RentPhase, subPattern: String?, addressId: String?, city: String?) =
        kotlinx.coroutines.coroutineScope {
            // coroutineScope waits for the lambda to finish. Nulls become empty strings;
            // subPattern is passed as the label, addressId as the stop id to match, and city as
            // the id for a newly built stop.
            AddressSelectionLambda(this@AddressSearchStore, suggestion, addressType, subPattern ?: "", addressId ?: "", city ?: "").invoke(this)
        }

    /** After a pick: a departure moves on to the destination field while one is missing; otherwise the search closes. */
    suspend fun applySelectionUiFeedback(isIdle: Boolean, address: AddressSharedModel, callback: app.address8.NewAddressHandler) =
        kotlinx.coroutines.coroutineScope { SelectionUpdateLambda(this@AddressSearchStore, isIdle, address, callback).invoke(this) }

    /** Tells the router whether the departure (active) or the destination is being chosen. */
    suspend fun updateAutoPauseSettings(isFirst: Boolean) =
        kotlinx.coroutines.coroutineScope { SettingsSyncLambda(isFirst, this@AddressSearchStore).invoke(this) }

    /** After a route stop was set: as [applySelectionUiFeedback], for a stop of the order. */
    suspend fun navigateToDestinationStep(isFirst: Boolean, address: OrderAddressSharedModel, callback: app.address8.NewAddressHandler) =
        kotlinx.coroutines.coroutineScope { PageSelectionLambda(this@AddressSearchStore, isFirst, address, callback).invoke(this) }


    /** Hands [address] for route stop [index] to the order screen. */
    fun invokeSetAddressCallback(address: Any?, index: Int) {
        // The safe call skips the cast when no callback is set; when one is set, an address that
        // is not an OrderAddressSharedModel makes the cast throw.
        setAddressCallback?.invoke(address as OrderAddressSharedModel, index)
    }

    /** Reports the departure's position to the order screen, when it is known. */
    fun setDepartureAddressPosition() {
        // Returns without a call when the order has no first stop or that stop has no position.
        val position = currentAddresses?.getOrNull(0)?.address?.position ?: return
        onDepartureAddressesChanged?.invoke(position.lat, position.lng)
    }

    /**
     * The position comes from addressByType for the current phase, else from the device. If
     * neither exists, the method logs and sends nothing. isPickAddress is true only for
     * selectionMode 0.
     */
    fun searchAddresses(query: String) {
        // An empty query drops the phase's stored address, so clearing the field recenters the
        // search on the device.
        if (query.isEmpty()) {
            addressByType[currentAddressType] = null
        }
        val isPickAddress = selectionMode == 0
        val position = addressByType[currentAddressType]?.position ?: (
            (addressUseCase.e as LocationTracker).locationState.currentPosition.get()
                ?: run {
                    LogHelper.log(
                        6,
                        "Can't search addresses, current position is null! Implement GeolocationService and call method LocationUseCase.startGeolocation()",
                        null,
                    )
                    return
                }
        )

        // The request carries lat, lng, the query, the pick flag and instanceTag.
        AddressesRequestInfoSharedModel(position.lat, position.lng, query, isPickAddress, instanceTag)
            .let { (addressUseCase.c as AddressRepository).searchRequests.b(it) }
    }

    companion object {
        /**
         * Builds a preset item for an existing stop with the fixed id "default_address_id". An
         * empty name is shown as a single space while comment keeps the raw name, e.g. "" gives
         * AddressName(" ") and comment "". isDeparture picks IdlePhase, otherwise NoLocation.
         */
        @JvmStatic
        fun createDefaultAddressItem(
            orderAddress: OrderAddressSharedModel,
            isDeparture: Boolean,
            currentAddresses: List<OrderAddressSharedModel>?,
        ): AddressField =
            AddressField(
                id = "default_address_id",
                orderAddress =
                    AddressName(
                        orderAddress.address.name.takeIf { it.isNotEmpty() } ?: " ",
                    ),
                type = if (isDeparture) IdlePhase else NoLocation,
                addressId = orderAddress.address.id,
                comment = orderAddress.address.name,
                isSet = true,
                currentAddresses = currentAddresses,
            )
    }
}
