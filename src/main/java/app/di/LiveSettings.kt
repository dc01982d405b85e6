package app.di

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The settings the app follows while it runs: the language chosen on the language screen is set
 * here, and the activity, which follows the flow, applies it.
 */
class LiveSettings {
    val language = Setting<String>()

    class Setting<T> {
        private val values = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        val flow: SharedFlow<T> get() = values

        fun set(value: T) {
            values.tryEmit(value)
        }
    }
}
