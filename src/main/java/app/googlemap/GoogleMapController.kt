package app.googlemap

import androidx.compose.runtime.Composable
import app.map.MapOverlayController
import mapbox.MapboxMap

/** The Google provider's map controller: the overlay controller over a remembered map view. */
@Composable
fun rememberGoogleMapController(): MapOverlayController = MapboxMap()
