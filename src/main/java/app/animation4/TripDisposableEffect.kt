/*
 * Runs as a disposable-effect body. It cancels any marker-loading job still held in the state and
 * launches a new LoadMarkersCoroutine on the default dispatcher. The new Job is stored back into
 * that same state, so only the latest loader is kept. Cleanup is returned as a DisposableAction
 * built over the same state holder, map controller and route.
 */
package app.animation4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.animation2.DisposableAction
import app.map.BaseMapController
import map.MapConfig
import app.map.state.MapState
import app.model2.OrderInfo
import app.model2.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TripDisposableEffect(
    val flatMarkersState: MutableState<Job?>,
    val scope: CoroutineScope,
    val order: Route,
    val mapConfig: OrderInfo,
    val orderInfo: MapState,
    val mapHelper: MapConfig,
    val routeId: Int,
    val x: Float,
    val markerCategory: BaseMapController,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val job =
            flatMarkersState.value
        // Without this cancel, re-running the effect could leave an older loader still updating
        // markers alongside the new one.
        if (job != null) {
            job.cancel(null)
        }
        // The launch result replaces the stored job, so the next run, or the disposal, can find
        // and cancel it.
        flatMarkersState.value = scope.launch(
            Dispatchers.Default,
            block = LoadMarkersCoroutine(
                order,
                mapConfig,
                orderInfo,
                mapHelper,
                routeId,
                x,
                markerCategory
            )
        )
        return DisposableAction(flatMarkersState, markerCategory, order, 2)
    }
}
