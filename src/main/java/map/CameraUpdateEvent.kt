package map

import ro.GpsPosition
import ro.VisibleArea

/** The camera settled: its zoom, centre and the area it shows. */
class CameraUpdateEvent(@JvmField val zoom: Float, @JvmField val position: GpsPosition, val visibleRegion: VisibleArea) : MapEvent()
