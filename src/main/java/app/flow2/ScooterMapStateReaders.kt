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
