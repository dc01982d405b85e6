/*
 * Prepares the source, waits 300 milliseconds, then marks the state visible.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableState
import app.pipeline2.PipelineSource
import kotlinx.coroutines.delay

suspend fun showAfterDelay(source: PipelineSource, visibleState: MutableState<Boolean>) {
    source.prepare()
    delay(300)
    visibleState.value = true
}
