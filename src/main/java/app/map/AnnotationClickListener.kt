/*
 * Reports a tapped point annotation as a Marker2 on the overlay controller's cameraEvents, keyed
 * by the "id" string in its JSON-object data. Without that id nothing is emitted, and either way
 * the tap is returned as handled (true).
 */
package app.map

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import map.Marker2

class AnnotationClickListener(
    private val mapOverlayController: MapOverlayController
) : OnPointAnnotationClickListener {

    override fun onAnnotationClick(pointAnnotation: PointAnnotation): Boolean {
        val meta = pointAnnotation.data
            ?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("id")?.asString ?: return true

        mapOverlayController.cameraEvents.tryEmit(
            Marker2(meta, null)
        )
        return true
    }
}
