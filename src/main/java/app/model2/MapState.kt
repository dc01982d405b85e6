/*
 * Snapshot of the map camera: centre position, zoom and visible area, exposed as JVM fields.
 */
package app.model2

import ro.VisibleArea

data class MapState(
    @JvmField val position: GeoPosition,
    @JvmField val zoom: Float,
    @JvmField val visibleArea: VisibleArea
)
