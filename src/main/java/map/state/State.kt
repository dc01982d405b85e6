/*
 * Immutable map state extending BaseState, covering map type, location, car markers, pickup
 * points, address flags and connectivity. As a data class it can be updated through copy(), and
 * equality compares all nineteen properties.
 */
package map.state

import ro.GpsPosition
import map.MapModel
import app.model2.UserLocationModel
import mapdata.LocationState
import search.GeneralMapInfo
import search.SearchStrategy
import mvi.BaseState

/**
 * Four properties are nullable (generalMapInfo, userLocation, addressName, pickupPointPosition),
 * and every other one must be supplied.
 */
data class State(
    val mapType: MapModel,
    val mapState: LocationState,
    val generalMapInfo: GeneralMapInfo?,
    val userLocation: UserLocationModel?,
    val carMarkers: List<CarPointData>,
    val addressName: String?,
    val isShownBottomSheet: Boolean,
    val isMapMoving: Boolean,
    val isDepartureAddress: Boolean,
    val isAddressAvailable: Boolean,
    val pickupPoints: List<CarPointData>,
    val isOnPickupPoint: Boolean,
    val isNearbyPickupPoint: Boolean,
    val canMagnetToPickupPoint: Boolean,
    val nearestPickupPointId: Long,
    val currentPickupPointId: Long,
    val pickupPointPosition: GpsPosition?,
    val internetAvailable: Boolean,
    val searchStrategy: SearchStrategy
) : BaseState()
