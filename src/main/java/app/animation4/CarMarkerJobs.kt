package app.animation4

import app.map.BaseMapController
import kotlinx.coroutines.CoroutineScope
import ro.MarkerUpdate

/** Puts the forecast's car marker on the map as [markerUpdate] describes it (run on Main by [CarMarkerLoader]). */
class UpdateCarMarker(
    private val controller: BaseMapController,
    private val markerUpdate: MarkerUpdate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.addLabel(markerUpdate, 1)
    }
}

/** Takes the forecast's car marker off the map (run on Main by [CarMarkerLoader]). */
class ClearCarMarker(private val controller: BaseMapController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.removeMarkerById("forecastingCar")
    }
}
