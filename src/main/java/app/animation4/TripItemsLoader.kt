/*
 * Runs TripItemsTask on the default dispatcher with the state holder, list and flag, and suspends
 * the caller until the task finishes.
 */
package app.animation4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripItemsLoader(
    val trainingPage: MutableState<Any?>,
    val int: List<*>,
    val vehiclePosition: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            Dispatchers.Default,
            TripItemsTask(trainingPage, int, vehiclePosition)
        )
    }
}
