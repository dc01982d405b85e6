/*
 * Maps values between layers and sets up a map overlay. It copies a StringValuesBuilder into
 * Parameters, passing each name and value through de0.c_2.e. It rebuilds network route points as
 * shared positions and returns an overlay controller for composition.
 */
package app.prinono

import androidx.compose.runtime.Composable

import de0.d0_2
import de0.e0_2

import app.model3.HistoryRouteSharedModel
import app.model3.PositionSharedModel

import app.map.MapOverlayController

import mapbox.rememberMapOverlayController

import app.history.models.HistoryRouteNetworkModel

import de0.*
import io.ktor.http.Parameters
import io.ktor.util.StringValuesBuilder
fun StringValuesBuilder.toHeaders(): Parameters {
    val builder: StringValuesBuilder = d0_2(8)
    for (name in names()) {
        // A name with no values maps to an empty list and stays in the result instead of being
        // dropped. Names go through de0.c_2.e with last argument 15, and values with 11.
        val values = w0(name) ?: emptyList()
        val decodedName = de0.c_2.e(name, 0, 0, 15)
        builder.r0(decodedName, values.map { de0.c_2.e(it, 0, 0, 11) })
    }
    return e0_2(builder.b)
}

@Composable
fun mapOverlayController(): MapOverlayController =
    rememberMapOverlayController("YOUR_MAPBOX_ACCESS_TOKEN")

/**
 * Each point's lat and lon become one PositionSharedModel, in the original order; an empty points
 * list gives an empty route.
 */
fun HistoryRouteNetworkModel.toSharedModel(): HistoryRouteSharedModel =
    HistoryRouteSharedModel(ArrayList(points.map { PositionSharedModel(it.lat, it.lon) }))
