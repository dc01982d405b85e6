package app.backstack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen on the router. updater builds the screen's view model from the component's channel and
 * the pushed arguments; onDispose receives that view model when the screen leaves; content draws
 * it. The screen factories pass the compiled forms of these (lambda groups taking the composer and
 * the changed flags explicitly).
 */
class KeepAliveComponent(
    @JvmField val key: String,
    val updater: ((MutableSharedFlow<Any?>, ValueHolder<*>) -> Any?)?,
    val onDispose: ((ValueHolder<*>) -> Any?)?,
    val isActive: Boolean,
    val content: (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Any?
) {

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
    fun dispose() {
        onDispose?.invoke(data ?: ValueHolder(null))
    }

    @Composable
    fun render(dataChannel: ValueHolder<*>, childComponents: PersistentMap<String, KeepAliveComponent>) {
        val componentRenderer = ComponentRenderer(childComponents)
        content(dataChannel, componentRenderer, currentComposer, 0)
    }
}
