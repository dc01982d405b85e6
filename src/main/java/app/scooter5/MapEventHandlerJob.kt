package app.scooter5

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.map.BaseMapController
import app.map.state.MapState
import map.MapEvent
import ro.FillStyle
import kotlin.coroutines.Continuation

/**
 * The scooter map's camera-event handler as [MapLoadCollector] builds it: each event the map
 * controller emits goes through [MapEventHandler] (the function) with the zoom state, the scooter
 * reload timer, the screen's state, the controller, the city polygon style and the intent handler.
 */
class MapEventHandler(
    private val zoomState: MutableState<*>,
    private val refreshTimer: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewState: MapState,
    private val controller: BaseMapController,
    private val region: FillStyle,
    private val onAction: (Any?) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        MapEventHandler(event as MapEvent, onAction, viewState, controller, region, zoomState, refreshTimer)
    }
}
