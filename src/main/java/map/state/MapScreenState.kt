package map.state

import app.model2.UserLocationModel
import app.state.BaseState
import map.MapModel
import mapdata.LocationState
import search.GeneralMapInfo
import search.SearchStrategy

/**
 * The address map screen's state. internetAvailable stays null until connectivity is first known,
 * and isInitialLoad is true until the first address lookup has run.
 */
data class MapScreenState(
    @JvmField val mapType: MapModel,
    @JvmField val mapState: LocationState,
    @JvmField val generalMapInfo: GeneralMapInfo?,
    @JvmField val userLocation: UserLocationModel?,
    @JvmField val carMarkers: List<CarPointData>,
    @JvmField val addressName: String?,
    @JvmField val isShownBottomSheet: Boolean,
    @JvmField val isMapMoving: Boolean,
    @JvmField val isDepartureAddress: Boolean,
    @JvmField val isAddressAvailable: Boolean,
    @JvmField val pickupPoints: List<CarPointData>,
    @JvmField val isOnPickupPoint: Boolean,
    @JvmField val isNearbyPickupPoint: Boolean,
    @JvmField val canMagnetToPickupPoint: Boolean,
    @JvmField val nearestPickupPointId: Long,
    @JvmField val currentPickupPointId: Long,
    @JvmField val internetAvailable: Boolean?,
    @JvmField val isInitialLoad: Boolean,
    @JvmField val searchStrategy: SearchStrategy,
    @JvmField val shouldShowUserPosition: Boolean? = null,
    @JvmField val isFindingTaxiScreen: Boolean = false,
    @JvmField val isPinVisible: Boolean = true,
    @JvmField val isMarkerAnimated: Boolean = false,
    @JvmField val color: Int? = null,
    @JvmField val isPickupPointsVisible: Boolean = true,
) : BaseState()
