package keyedmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.map.MapController
import app.map.MapViewFactory

/** A map controller on the given key, rebuilt when the key changes. */
@Composable
fun rememberKeyedMapController(key: String?): MapController {
    val context = LocalContext.current
    return remember(key) { MapViewFactory.createMapView(context, key) }
}
