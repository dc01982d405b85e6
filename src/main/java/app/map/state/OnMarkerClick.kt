/*
 * AppEvent data class for a marker click, where cityPolygonStyle may be null.
 */
package app.map.state

import app.map.marker.MarkerType
import ro.FillStyle

data class OnMarkerClick(
        val markerId: String,
        val markerType: MarkerType,
        val cityPolygonStyle: FillStyle?
) : AppEvent()
