package app.animation4

import app.map.state.MapState
import app.model2.Address
import app.model2.Estimate
import app.model2.GeoPosition
import app.model2.OrderAddress
import app.model2.OrderInfo
import app.model2.Route
import app.model2.Tariff
import app.model2.MapState as CameraState

// The map screen reads its state, orders and addresses under these names.

val MapState.cameraState: CameraState get() = mapState

/** The last of the order's destinations being forecast. */
val MapState.selectedDestinationIndex: Int get() = orderForecastingAddresses.lastIndex

val MapState.isPickupPointsVisible: Boolean get() = isPickupPointVisible

/** Changes whenever the pickup point the pin stands on changes. */
val MapState.pickupPointsUpdatedAt: Long get() = currentPickupPointId

val MapState.isMagnetPinEnabled: Boolean get() = canMagnetToPickupPoint

/** Markers are being edited while the map moves under the pin. */
val MapState.isEditingMarkers: Boolean get() = isMapMoving

/** Changes with each pickup point the pin snaps to. */
val MapState.magnetSnapTime: Long get() = nearestPickupPointId

val MapState.isMagnetSnapped: Boolean? get() = isOnPickupPoint

/** The position of the shown order's driver, whose moves refresh its route. */
val MapState.driverBearing: GeoPosition? get() = (orders.getOrNull(selectedOrderIndex) as? OrderInfo)?.driverInfo?.position

val OrderInfo.pickupAddress: Address get() = departureAddress

val OrderInfo.currentTariff: Tariff? get() = tariff

/** The addresses after the pickup; an order without them has its one destination, if any. */
val OrderInfo.destinationAddresses: List<Address>
    get() = addresses.filterIsInstance<OrderAddress>().drop(1).map { it.address }
        .ifEmpty { listOfNotNull(destinationAddress) }

val Address.title: String get() = name

val Address.street: String? get() = components?.firstOrNull()?.toString()

val Address.gpsPosition: GeoPosition? get() = position

val Tariff.carIconUrl: String? get() = mapCarImageUrl

val Route.polyline: List<Any?> get() = points

/** A tariff's forecast (its estimate) as the state's untyped tariff list holds it. */
val Any.forecast: Estimate? get() = (this as? Tariff)?.estimate
