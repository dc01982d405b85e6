package session

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reports [error] to the session screen's view model (and the log); the continuation is unused. */
class ErrorReportTask(
    private val viewModel: SessionViewModel,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("SessionViewModel", "session job failed", error)
        viewModel.errors.emit(error)
    }
}
