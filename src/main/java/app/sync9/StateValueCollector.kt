/*
 * Runs a suspending block on a state's current value, and skips the block when that value is null.
 */
package app.sync9

import androidx.compose.runtime.MutableState

internal class StateValueCollector<T>(
    private val state: MutableState<T?>,
    private val block: suspend (T) -> Unit
) {
    suspend fun collect() {
        state.value?.also { block(it) }
    }
}
