/*
 * Sets up a SurfaceView. The holder takes its size from layout, the pixel format depends on
 * translucent, and the view is neither placed on top in z-order nor marked secure.
 */
package app.compose.render

import android.view.SurfaceView
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.IntSize

/** Applies size, pixel format, z-order and secure flag to a SurfaceView. */
class SurfaceConfigLambda(@JvmField val translucent: Boolean) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        val view = p as SurfaceView
        val fixedWidth = 0
        val fixedHeight = 0
        // Both fixed dimensions are 0, which equals IntSize.Zero, so setSizeFromLayout is the
        // branch that runs.
        if (IntSize(fixedWidth, fixedHeight) != IntSize.Zero) {
            view.holder.setFixedSize(fixedWidth, fixedHeight)
        } else {
            view.holder.setSizeFromLayout()
        }
        // translucent selects -3, PixelFormat.TRANSLUCENT; otherwise the format is -1,
        // PixelFormat.OPAQUE.
        view.holder.setFormat(if (this.translucent) -3 else -1)
        view.setZOrderOnTop(false)
        view.setSecure(false)
        return Unit
    }
}
