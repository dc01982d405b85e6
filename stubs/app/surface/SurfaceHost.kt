// Stand-in for Compose UI's Android host view (AndroidComposeView): the view group that keeps the
// listeners run once changes are applied and knows the bounds of the focused node.
package app.surface

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Rect

open class SurfaceHost(context: Context) : FrameLayout(context) {
    /** Listeners run (and dropped) at the end of applying changes. */
    @JvmField
    val listeners: MutableList<() -> Unit> = ArrayList()

    /** Bounds of the focused node in this view's coordinates, set by the focus owner; null when none. */
    var focusedBounds: Rect? = null

    fun focusedRect(): Rect? = focusedBounds

    /** Runs and clears the listeners registered for the end of applying changes. */
    fun runEndApplyChangesListeners() {
        val pending = listeners.toList()
        listeners.clear()
        pending.forEach { it() }
    }
}
