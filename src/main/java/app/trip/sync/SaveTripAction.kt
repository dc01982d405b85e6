/*
 * Runs DateSelectedEffect and then TimeSelectedEffect on Dispatchers.Default, each given the view
 * model, its input and null; the time effect starts only after the date effect finishes.
 */
package app.trip.sync

import app.rennero.DateInfo
import app.rennero.TimeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveTripAction(
    private val viewModel: PrinonoViewModel,
    private val request: DateInfo,
    private val update: TimeInfo,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default, DateSelectedEffect(viewModel, request, null) as suspend CoroutineScope.() -> Unit)
        withContext(Dispatchers.Default, TimeSelectedEffect(viewModel, update, null) as suspend CoroutineScope.() -> Unit)
    }
}
