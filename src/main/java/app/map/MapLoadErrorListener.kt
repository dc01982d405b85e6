/*
 * Handles a Mapbox load failure by logging a fixed tag, then the error's full text.
 */
package app.map

import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorCallback
import logging.Logger
import app.log.Logger2

class MapLoadErrorListener : MapLoadingErrorCallback {

    override fun run(mapLoadingError: MapLoadingError) {
        Logger.log("MAP_LOAD_STYLE")
        Logger2.i(mapLoadingError.toString())
    }
}
