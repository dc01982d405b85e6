package defaultmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.map.MapController
import app.map.MapViewFactory

/** A map controller on the SDK's default key, built once per composition. */
@Composable
fun rememberDefaultMapController(): MapController {
    val context = LocalContext.current
    return remember { MapViewFactory.createMapView(context, null) }
}
