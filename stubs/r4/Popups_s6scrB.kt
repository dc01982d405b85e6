// Stand-in for Compose UI's popup view under its R8 name (r4.s_2), as the R8-merged dispose group
// (app.bridge.DisposeCallback) tears it down: c = dispose its composition, n = the window manager it is added to.
// The real library keeps its own; this lets the group's branch compile.
package r4

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

open class s_2(context: Context, @JvmField val n: WindowManager) : FrameLayout(context) {
    /** Disposes the popup's composition. */
    open fun c() {}
}
