package app.backstack

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.MutableSharedFlow

class KeepAliveComponent(val key: String, val updater: ((MutableSharedFlow<Any?>, ValueHolder<*>) -> Any?)?, val onDispose: ((ValueHolder<*>) -> Unit)?, val isActive: Boolean, val content: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit) {

    /**
     * One channel per component, handed to the updater on every updateData call.
     */
    val channel = MutableSharedFlow<Any?>()
    var data: ValueHolder<*>? = null

    fun updateData(newData: Any?) {
        val dataChannel = ValueHolder(newData)
        // Stored data is the updater's result, not newData; without an updater it becomes a
        // null-holding ValueHolder.
        data = ValueHolder(updater?.invoke(channel, dataChannel))
    }

    /**
     * Before any updateData, onDispose receives an empty holder rather than null.
     */
    fun dispose() = onDispose?.invoke(data ?: ValueHolder(null))

    @Composable
    fun render(dataChannel: ValueHolder<*>, childComponents: PersistentMap<String, KeepAliveComponent>) {
        val componentRenderer = ComponentRenderer(childComponents)
        content(dataChannel, componentRenderer)
    }
}
