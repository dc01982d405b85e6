package app.backstack

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.PersistentMap

class ComponentRenderer(val compositions: PersistentMap<String, KeepAliveComponent>) {

    /** The sheets' name for [renderComponent]. */
    @Composable
    fun Content(key: String) = renderComponent(key)

    /** The name the photo strips use for [renderComponent]. */
    @Composable
    fun Render(key: String) = renderComponent(key)

    @Composable
    fun renderComponent(key: String) {
        compositions[key]?.let {
            // Unknown keys render nothing; a known component with no data yet throws.
            val data = it.data ?: throw IllegalArgumentException("Dependency can not be null")
            // The full map is passed on so nested components can render further keys.
            it.render(data, this.compositions)
        }
    }
}
