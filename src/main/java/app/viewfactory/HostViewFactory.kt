package app.viewfactory

import android.content.Context
import android.view.SurfaceView
import app.viewhost.SurfaceViewState

/**
 * Builds a panel's view: [kind] 27 is a SurfaceView that reports its surface to [holder], whose
 * surface callbacks [handler] sets up once the view exists.
 */
class HostViewFactory(
    private val kind: Int,
    private val handler: (Any?) -> Unit,
    private val holder: Any?,
) : (Context) -> SurfaceView {
    override fun invoke(context: Context): SurfaceView = when (kind) {
        27 -> SurfaceView(context).also { view ->
            val state = holder as SurfaceViewState
            view.holder.addCallback(state)
            handler(state)
        }
        else -> throw IllegalArgumentException("HostViewFactory kind $kind")
    }
}
