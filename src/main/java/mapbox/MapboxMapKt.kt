/*
 * Creates a Mapbox MapView with a fixed plugin list and keeps it across recompositions. A
 * lifecycle observer forwards start, stop and destroy events from the host to the view. The
 * returned overlay controller wraps that same view instance.
 */
package mapbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin
import app.map.MapOverlayController
import kz.taksiregion.client.R

@Composable
fun MapboxMap(
    mapboxAccessToken: String? = null,
): MapOverlayController {
    val token = LocalContext.current.getString(R.string.mapbox_access_token)
    // A passed token takes precedence over the resource string; it is written to the global
    // options on every recomposition.
    MapboxOptions.accessToken = mapboxAccessToken ?: token
    val context = LocalContext.current
    // Runs only on first composition, so later recompositions reuse the same MapView and its
    // plugins.
    val mapView = remember {
        val plugins = listOf(
            Plugin.Mapbox("MAPBOX_CAMERA_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_GESTURES_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_LOGO_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_ANNOTATION_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_LIFECYCLE_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_MAP_OVERLAY_PLUGIN_ID"),
            Plugin.Mapbox("MAPBOX_VIEWPORT_PLUGIN_ID"),
        )
        MapView(
            context, MapInitOptions(context = context, plugins = plugins).copy(plugins = plugins)
        )
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle and the view: if either changes, the old observer is removed and a
    // new one is added.
    DisposableEffect(lifecycle, mapView) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // Adding the observer to a lifecycle that has already started replays ON_START, so
                // the view still starts.
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                // Create, resume and pause events are ignored; disposal only removes the observer
                // and does not destroy the view.
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }

    // Remembered without keys, so the controller stays bound to the first MapView.
    val overlayController = remember { MapOverlayController(mapView) }
    return overlayController
}
