package bottomsheet

import app.backstack.KeepAliveComponent
import java.util.concurrent.ConcurrentHashMap

/** The bottom sheets routers open by tag (e.g. "ProcessingBottomSheet"): the screen factories register each sheet's component under its tag. */
object BottomSheetDestinations {
    private val components = ConcurrentHashMap<String, KeepAliveComponent>()

    @JvmStatic
    fun register(tag: String, component: KeepAliveComponent) {
        components[tag] = component
    }

    @JvmStatic
    fun forTag(tag: String): KeepAliveComponent =
        components[tag] ?: throw IllegalArgumentException("No bottom sheet registered under $tag")
}
