package map

import ro.GpsPosition

/** The map's loading panel: the point whose address it shows (null while none is picked). */
data class MapState(val address: GpsPosition? = null)
