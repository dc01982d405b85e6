package dialogs

import app.backstack.KeepAliveComponent
import java.util.concurrent.ConcurrentHashMap

/**
 * The dialog screens routers open under a tag (a navigator opens its own under its toString()): the
 * screen factories register each dialog's component under its tag.
 */
object DialogDestinations {
    private val components = ConcurrentHashMap<String, KeepAliveComponent>()

    @JvmStatic
    fun register(tag: String, component: KeepAliveComponent) {
        components[tag] = component
    }

    @JvmStatic
    fun forTag(tag: String): KeepAliveComponent =
        components[tag] ?: throw IllegalArgumentException("No dialog registered under $tag")
}
