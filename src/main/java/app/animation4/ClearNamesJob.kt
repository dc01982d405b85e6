/*
 * Removes every marker whose id is in names when there is no order or state value; otherwise loads
 * draft markers on Dispatchers.Default.
 */
package app.animation4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.map.BaseMapController
import app.model2.DriversForecast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearNamesJob(
    order: DriversForecast?,
    names: MutableSet<String>,
    controller: BaseMapController,
    stateHolder: MutableState<*>,
) {
    if (order == null || stateHolder.value == null) {
        names.forEach { controller.removeMarkerById(it) }
        names.clear()
    } else withContext(Dispatchers.Default) {
        // Unchecked cast: the holder's value is taken to be a Pair of anything and a Bitmap.
        @Suppress("UNCHECKED_CAST")
        loadDraftMarkers(order, names, controller, stateHolder as MutableState<Pair<Any?, Bitmap?>?>)
    }
}
