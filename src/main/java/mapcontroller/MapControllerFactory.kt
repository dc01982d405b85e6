package mapcontroller

import android.content.Context
import app.map.MapController
import app.map.MapViewFactory

/** A map controller over the map SDK's view, opened with the given key. */
fun createMapController(context: Context, key: String?): MapController = MapViewFactory.createMapView(context, key)
