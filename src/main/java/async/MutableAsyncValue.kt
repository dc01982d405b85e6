package async

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A value that is set from coroutines and followed as a flow. */
class MutableAsyncValue(initial: Any? = null) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<Any?> get() = state

    suspend fun update(value: Any?) {
        state.value = value
    }
}
