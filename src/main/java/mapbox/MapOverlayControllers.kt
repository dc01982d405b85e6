package mapbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.map.MapOverlayController
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.MapView

/** A map overlay controller over a new map view, kept across recompositions; the token is set for the map SDK first. */
@Composable
fun rememberMapOverlayController(accessToken: String): MapOverlayController {
    val context = LocalContext.current
    return remember(accessToken) {
        MapboxOptions.accessToken = accessToken
        MapOverlayController(MapView(context))
    }
}
