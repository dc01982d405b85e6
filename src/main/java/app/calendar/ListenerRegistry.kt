package app.calendar

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.collection.ArrayMap

object ListenerRegistry {

    var registered: Boolean = false

    val heightState: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The registry's height flow under the name the dispose actions read it by. */
    @JvmField val registry: MutableStateFlow<Int> = heightState

    val pending: ArrayMap<Int, Callbacks> = ArrayMap(0)

    val listeners: ArrayMap<Int, Callbacks> = ArrayMap(0)

    val widthFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val widthState: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The bottom of the focused field, and the height the window leaves the app above the keyboard, in pixels. */
    val imeScrollOffset: MutableStateFlow<Int> = MutableStateFlow(0)
    val clientHeight: MutableStateFlow<Int> = MutableStateFlow(0)

    fun register(listener: Callbacks) {
        // Keyed by hashCode, so a listener whose hash equals an already registered one replaces
        // it.
        listeners[listener.hashCode()] = listener
    }

    @JvmStatic
    fun unregister(listener: Callbacks) {
        listeners.remove(listener.hashCode())
        // Clears the flag on every removal, even while other listeners remain registered.
        registered = false
    }

    fun getHeight(): Int = heightState.value

    fun getWidth(): Int = widthFlow.value
}
