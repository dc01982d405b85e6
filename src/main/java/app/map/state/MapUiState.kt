/*
 * Holds one immutable snapshot of the map screen's state as a single data class derived from
 * BaseState. Every field is a read-only constructor property, so a change is made by building a
 * new instance, usually through the generated copy(), which replaces only the named properties and
 * keeps the rest. Two snapshots are equal only when all their properties are equal, lists
 * included, compared by content. The class shares its simple name with app.model2.MapState, which
 * it carries as its first field, so that type is written fully qualified here.
 */
package app.map.state

import app.base.BaseState
import app.contracts.OrderType
import app.flow.Flow
import app.haggle.HaggleVariants
import app.map.marker.BookedScooter
import app.map.marker.BookingRequest
import app.map.marker.MapMarkerSource
import app.map.marker.MapMarkerTag
import app.map.marker.MapOverlayTag
import app.map.marker.ParkingWithScooters
import app.map.marker.RentedScooter
import app.map.marker.Tariffs
import app.model2.DraftOrderUiModel
import app.model2.GeneralMapInfoModel
import app.model2.OrderAddress
import app.model2.OrderBlockingCondition
import app.model2.OrderEvent
import app.model2.ProfileInfo
import app.model2.RouteSegment
import app.model2.RouteState
import app.model2.ServiceType
import app.model2.UserLocationModel
import app.zone.ZoneInfo
import app.zones.GeoZones
import map.MapModel

data class MapState(
    @JvmField val mapState: app.model2.MapState,
    @JvmField val profileInfo: ProfileInfo?,
    @JvmField val menu: HaggleVariants,
    @JvmField val isDrawerOpened: Boolean,
    @JvmField val isSheetOpened: Boolean,
    @JvmField val isSheetGesturesEnabled: Boolean,
    @JvmField val tariffCategories: HaggleVariants,
    @JvmField val tariffs: HaggleVariants,
    @JvmField val mapType: MapModel,
    @JvmField val generalMapInfo: GeneralMapInfoModel?,
    @JvmField val userLocation: UserLocationModel?,
    @JvmField val orders: HaggleVariants,
    @JvmField val selectedOrderIndex: Int,
    @JvmField val selectedTariffIndex: Int,
    @JvmField val selectedTariffCategoryIndex: Int,
    @JvmField val isOrderCreating: Boolean = false,
    @JvmField val isMapMoving: Boolean,
    @JvmField val isServiceAvailable: Boolean,
    @JvmField val drawFlow: Flow?,
    @JvmField val driversForecastFlow: Flow?,
    @JvmField val isPinPositionLoading: Boolean,
    @JvmField val pickupPoints: HaggleVariants,
    @JvmField val isOnPickupPoint: Boolean,
    @JvmField val isNearbyPickupPoint: Boolean,
    @JvmField val isPickupPointVisible: Boolean,
    @JvmField val canMagnetToPickupPoint: Boolean,
    @JvmField val orderBlockingCondition: OrderBlockingCondition?,
    @JvmField val maxAddressAmount : Int,
    @JvmField val creationExtraSheetPeekHeight : Int,
    @JvmField val isChangeOrderCostVisible: Boolean,
    @JvmField val internetAvailable: Boolean,
    @JvmField val nearestPickupPointId: Long,
    @JvmField val currentPickupPointId: Long,
    @JvmField val bonusesBalanceChange: RouteSegment?,
    @JvmField val zoomPolylineEnabled: Boolean,
    @JvmField val isBonusesEnabled: Boolean,
    @JvmField val isCreateButtonReady: Boolean,
    @JvmField val becomeDriverLink: String?,
    @JvmField val rentCarLink: String?,
    @JvmField val rentCarForTaxiLink: String?,
    @JvmField val activeOrderBottomSheetOffset: Float,
    @JvmField val incompatibleOptions: List<Int>,
    @JvmField val hasPreorderTimeError: Boolean?,
    @JvmField val orderType: OrderType,
    @JvmField val selectedCategory: ServiceType,
    @JvmField val orderForecastingAddresses: List<OrderAddress>,
    @JvmField val isScootersMapReady: Boolean,
    @JvmField val scooterInfoState: MapOverlayTag,
    @JvmField val scooterTariffState: MapMarkerTag,
    @JvmField val scooterItems: HaggleVariants,
    @JvmField val selectedParkingWithScooters: ParkingWithScooters?,
    @JvmField val selectedScooter: MapMarkerSource?,
    @JvmField val geoZones: GeoZones?,
    @JvmField val mapMovingType: OrderEvent,
    @JvmField val cityId: String,
    @JvmField val selectedTariffs: Tariffs?,
    @JvmField val qrScanResult: String,
    @JvmField val markerDialog: ZoneInfo,
    @JvmField val bookedScooters: List<BookedScooter>,
    @JvmField val rentedScooters: List<RentedScooter>,
    @JvmField val scooterOrderState: BookingRequest,
    @JvmField val scooterBookingTime: Long?,
    @JvmField val scooterSessionType: RouteState?,
    @JvmField val draftOrder: DraftOrderUiModel?,
    @JvmField val showDeleteDraftDialog: Boolean,
    @JvmField val destinationSuggestions: List<app.model2.Address> = emptyList(),
    @JvmField val destinationsFound: List<app.model3.AddressSharedModel> = emptyList(),
    /** The payment method picked for a new order, as the order button's payment icon shows it (null: none picked yet). */
    @JvmField val paymentType: app.hint.WrapperState? = null,
): BaseState()
