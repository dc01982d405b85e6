package app.flow2

import app.map.state.MapState
import app.model2.MapState as CameraState
import app.model2.PickupPoint
import app.model2.Tariff

// The scooter map screen reads its state (the map's MapState) under these names.

/** The tariffs offered, each with its options. */
val app.state.BaseState.items: List<Tariff> get() = (this as MapState).tariffs.filterIsInstance<Tariff>()

val app.state.BaseState.selectedIndex: Int get() = (this as MapState).selectedTariffIndex

/** The pickup points drawn on the map, found by their id. */
val app.state.BaseState.markers: List<PickupPoint> get() = (this as MapState).pickupPoints.filterIsInstance<PickupPoint>()

val app.state.BaseState.camera: CameraState get() = (this as MapState).mapState

/** The orders the map shows, and the one selected among them. */
val app.state.BaseState.orders: List<app.model2.OrderInfo> get() = (this as MapState).orders.filterIsInstance<app.model2.OrderInfo>()

val app.state.BaseState.selectedOrderIndex: Int get() = (this as MapState).selectedOrderIndex

/** The tariff categories the map's tabs show. */
val app.state.BaseState.tariffCategories: List<Any?> get() = (this as MapState).tariffCategories

/** Where the user is, as the map last placed them. */
val app.state.BaseState.userLocation: app.model2.UserLocationModel? get() = (this as MapState).userLocation

/** The city the map is in. */
val app.state.BaseState.cityId: String get() = (this as MapState).cityId

/** Whether the map's camera is moving, and the map's provider and general info. */
val app.state.BaseState.isMapMoving: Boolean get() = (this as MapState).isMapMoving

val app.state.BaseState.mapType: map.MapModel get() = (this as MapState).mapType

val app.state.BaseState.generalMapInfo: app.model2.GeneralMapInfoModel? get() = (this as MapState).generalMapInfo

/** The scooter session the user has (a rent or a booking; none: null), and the scooters rented and booked. */
val app.state.BaseState.scooterSessionType: app.model2.RouteState? get() = (this as MapState).scooterSessionType

val app.state.BaseState.rentedScooters: List<app.map.marker.RentedScooter> get() = (this as MapState).rentedScooters

val app.state.BaseState.bookedScooters: List<app.map.marker.BookedScooter> get() = (this as MapState).bookedScooters
