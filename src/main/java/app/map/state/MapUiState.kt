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

/**
 * Immutable snapshot of the map screen: every property is a val, so a change means building a new
 * instance, usually with the generated copy. Only isOrderCreating has a default (false). Every
 * other argument must be passed, so adding a property without a default breaks each direct
 * constructor call. The generated equals compares all properties, lists by content, so changing
 * any one makes the new state unequal to the old. hasPreorderTimeError is a nullable Boolean, so
 * null is a third value distinct from false.
 */
data class MapState(
    val mapState: app.model2.MapState,
    val profileInfo: ProfileInfo?,
    val menu: HaggleVariants,
    val isDrawerOpened: Boolean,
    val isSheetOpened: Boolean,
    val isSheetGesturesEnabled: Boolean,
    val tariffCategories: HaggleVariants,
    val tariffs: HaggleVariants,
    val mapType: MapModel,
    val generalMapInfo: GeneralMapInfoModel?,
    val userLocation: UserLocationModel?,
    val orders: HaggleVariants,
    val selectedOrderIndex: Int,
    val selectedTariffIndex: Int,
    val selectedTariffCategoryIndex: Int,
    val isOrderCreating: Boolean = false,
    val isMapMoving: Boolean,
    val isServiceAvailable: Boolean,
    val drawFlow: Flow?,
    val driversForecastFlow: Flow?,
    val isPinPositionLoading: Boolean,
    val pickupPoints: HaggleVariants,
    val isOnPickupPoint: Boolean,
    val isNearbyPickupPoint: Boolean,
    val isPickupPointVisible: Boolean,
    val canMagnetToPickupPoint: Boolean,
    val orderBlockingCondition: OrderBlockingCondition?,
    val maxAddressAmount : Int,
    val creationExtraSheetPeekHeight : Int,
    val isChangeOrderCostVisible: Boolean,
    val internetAvailable: Boolean,
    val nearestPickupPointId: Long,
    val currentPickupPointId: Long,
    val bonusesBalanceChange: RouteSegment?,
    val zoomPolylineEnabled: Boolean,
    val isBonusesEnabled: Boolean,
    val isCreateButtonReady: Boolean,
    val becomeDriverLink: String?,
    val rentCarLink: String?,
    val rentCarForTaxiLink: String?,
    val activeOrderBottomSheetOffset: Float,
    val incompatibleOptions: List<Int>,
    val hasPreorderTimeError: Boolean?,
    val orderType: OrderType,
    val selectedCategory: ServiceType,
    val orderForecastingAddresses: List<OrderAddress>,
    val isScootersMapReady: Boolean,
    val scooterInfoState: MapOverlayTag,
    val scooterTariffState: MapMarkerTag,
    val scooterItems: HaggleVariants,
    val selectedParkingWithScooters: ParkingWithScooters?,
    val selectedScooter: MapMarkerSource?,
    val geoZones: GeoZones?,
    val mapMovingType: OrderEvent,
    val cityId: String,
    val selectedTariffs: Tariffs?,
    val qrScanResult: String,
    val markerDialog: ZoneInfo,
    val bookedScooters: List<BookedScooter>,
    val rentedScooters: List<RentedScooter>,
    val scooterOrderState: BookingRequest,
    val scooterBookingTime: Long?,
    val scooterSessionType: RouteState?,
    val draftOrder: DraftOrderUiModel?,
    val showDeleteDraftDialog: Boolean
): BaseState()
