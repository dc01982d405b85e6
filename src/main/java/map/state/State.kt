package map.state

import ro.GpsPosition
import map.MapModel
import mapdata.GeneralMapInfo
import mapdata.LocationState
import mapdata.SearchStrategy
import mapdata.UserLocation
import mvi.BaseState

/**
 * Data class, so equals and copy cover all nineteen properties; change one field with copy().
 * Pickup point ids are non-null Long values, unlike the nullable pickupPointPosition.
 */
data class State(
    val mapType: MapModel,
    val mapState: LocationState,
    val generalMapInfo: GeneralMapInfo?,
    val userLocation: UserLocation?,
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
