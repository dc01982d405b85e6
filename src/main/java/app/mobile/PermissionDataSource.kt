package app.mobile

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The activity's permission answers: every result is published to whoever waits on it (the last
 * one is replayed), and a screen that asked for the notification permission may leave a one-shot
 * callback for its answer.
 */
class PermissionDataSource {
    private val results = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val permissionResults: SharedFlow<Boolean> get() = results

    /** Called once with the answer of the pending notification-permission request, then cleared. */
    var pendingCallback: ((Boolean) -> Unit)? = null

    suspend fun onPermissionResult(granted: Boolean) {
        results.emit(granted)
    }
}
