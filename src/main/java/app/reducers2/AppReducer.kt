package app.reducers2

import app.map.state.MapState
import app.map.state.SetActionEnabled
import app.map.state.SetDurationState
import app.map.state.SetOrderCreating
import app.map.state.SetTariffs
import app.map.state.SetLoadingState
import app.map.state.SetMapPosition
import app.map.state.SetOrderForecastingAddresses
import app.map.state.SetOrderPanelVisible
import app.map.state.SetSelectedCategory
import app.map.state.ShowLoading
import app.reducer.Action
import app.reducer.BaseState
import app.ui5.AddressListView
import kotlinx.collections.immutable.toPersistentList

/**
 * The map screens' reducer; [kind] picks the screen. Kind 6, the scooter map, keeps the camera, the
 * pin's loading flag, the service tabs and the picked one, the scooters found and the rent zones, the pickup points, the forecast's route points, the sheet and the create
 * button in step with its actions; an action the state has no field for leaves it as it is.
 */
class AppReducer(@JvmField val kind: Int) : AddressListView() {

    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        6 -> (state as MapState).let {
            when (action) {
                is SetMapPosition -> it.copy(mapState = it.mapState.copy(position = action.position, zoom = action.zoom))
                is SetLoadingState -> it.copy(isPinPositionLoading = action.loading)
                is ShowLoading -> it.copy(isPinPositionLoading = true)
                is SetOrderCreating -> it.copy(isOrderCreating = action.creating)
                is SetTariffs -> it.copy(tariffs = action.tariffs)
                is app.map.state.SetScooters -> it.copy(scooterItems = action.scooters.toPersistentList())
                is app.map.state.SetZones -> it.copy(geoZones = action.zones)
                is SetDurationState -> it.copy(scooterBookingTime = action.duration)
                is SetSelectedCategory -> it.copy(selectedCategory = action.category)
                is app.map.state.SetTariffCategories -> it.copy(tariffCategories = action.tariffCategories)
                is SetOrderForecastingAddresses -> it.copy(orderForecastingAddresses = action.orderPoints)
                is SetOrderPanelVisible -> it.copy(isSheetOpened = action.visible)
                is SetActionEnabled -> it.copy(isCreateButtonReady = action.enabled)
                is app.map.state.SetOrders -> it.copy(orders = action.orders, selectedOrderIndex = action.count)
                is app.map.state.SetDestinationSuggestions -> it.copy(destinationSuggestions = action.addresses, destinationsFound = action.found)
                is app.map.state.SetSelectedTariffIndex -> it.copy(selectedTariffIndex = action.index)
                is app.map.state.SetOrderLimitReached -> it.copy(orderBlockingCondition = app.model2.OrderBlockingCondition(it.orderBlockingCondition?.isDestinationAddressRequired == true, action.reached))
                is app.map.state.SetPricingEvent -> it.copy(mapType = action.pricing)
                is app.map.state.SetGeneralMapInfo -> it.copy(generalMapInfo = action.generalMapInfo)
                is app.map.state.SetUserInfo -> it.copy(profileInfo = action.userInfo)
                is app.map.state.SetPaymentType -> it.copy(paymentType = action.paymentType)
                is app.map.state.SetPickupPoints -> it.copy(pickupPoints = action.pickupPoints)
                else -> it
            }
        }
        else -> state
    }
}
