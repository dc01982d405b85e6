// Stand-ins for Compose UI's window internals under their R8 names, as the R8-merged dispose group
// (app.bridge.DisposeCallback) tears them down: s_2, the popup's view (c = dispose its composition, n = the
// window manager it is added to); the dialog q_2 is in R4.kt.
// The real library keeps its own; these let the group's branches compile.
package r4

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

open class s_2(context: Context, @JvmField val n: WindowManager) : FrameLayout(context) {
    /** Disposes the popup's composition. */
    open fun c() {}
}

