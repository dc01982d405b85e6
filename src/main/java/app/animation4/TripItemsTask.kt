package app.animation4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The work [TripItemsLoader] runs off the main thread: hands the trip's items to the page state,
 * the last one first when the vehicle's position leads.
 */
class TripItemsTask(
    val trainingPage: MutableState<Any?>,
    val int: List<*>,
    val vehiclePosition: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trainingPage.value = if (vehiclePosition) int.asReversed() else int.toList()
    }
}
