package app.map

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import logging.Logger
import app.log.Logger2

class StyleLoadedListener(
    private val owner: MapOverlayController,
    private val map: MapboxMap
) : Style.OnStyleLoaded {

    /**
     * Assigns the map before running onMapReady, so the callback can use it.
     */
    override fun onStyleLoaded(style: Style) {
        Logger.log("MAP_LOAD_STYLE")
        Logger2.d()
        owner.map = owner.mapView
        owner.onMapReady?.invoke()
        // Only flips ready when it is still false, so repeated style loads leave it unchanged.
        owner.mutableReady.compareAndSet(expect = false, update = true)
        // Registered last, so move events arrive only once the map is marked ready.
        map.addOnMoveListener(owner.cameraMoveListener)
    }
}
