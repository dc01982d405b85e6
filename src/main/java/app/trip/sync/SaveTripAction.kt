package app.trip.sync

import app.rennero.DateInfo
import app.rennero.TimeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveTripAction(
    private val viewModel: PrinonoViewModel,
    private val request: DateInfo,
    private val update: TimeInfo,
) {
    /**
     * The time effect starts only after the date effect completes, because each withContext
     * suspends until its block finishes.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            DateSelectedEffect(viewModel, request)()
        }
        withContext(Dispatchers.Default) {
            TimeSelectedEffect(viewModel, update)()
        }
    }
}
