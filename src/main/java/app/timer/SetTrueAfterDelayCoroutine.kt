/*
 * Waits 100 milliseconds, then sets the Compose flag to true; if cancelled during the delay, the
 * flag stays unchanged.
 */
package app.timer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun setTrueAfterDelayCoroutine(statusFlag: MutableState<Boolean>) {
    delay(100L)
    statusFlag.value = true
}
