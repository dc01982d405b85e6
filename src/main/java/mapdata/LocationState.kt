package mapdata

import coordinates.LatLng2

/**
 * Where the address map's camera is: its target and zoom, and the point and zoom it moves through
 * (intermediate, smoothness) while it is animated there.
 */
data class LocationState(
    @JvmField val target: LatLng2,
    @JvmField val zoom: Float,
    @JvmField val intermediate: LatLng2,
    @JvmField val smoothness: Float,
    @JvmField val bearing: Float = 0f,
    @JvmField val padding: Int = 0,
)
