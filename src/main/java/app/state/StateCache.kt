package app.state

import kotlinx.coroutines.flow.StateFlow

/**
 * The app state's view of the connection: the network tracker's state flow, read as it stands.
 * The kind is the compiled form's selector; only 0 (the network state) is built.
 */
class StateCache(val source: StateFlow<Any?>, val kind: Int) {
    val value: Any? get() = source.value
}
