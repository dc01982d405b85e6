package app.viewupdate

import android.graphics.Matrix
import android.view.TextureView
import app.viewhost.TextureViewState

/**
 * Updates a TextureView panel: the view reports its texture to [holder], [handler] is handed the
 * holder once to set up its surface callbacks, the view is opaque or not, and [floats] (a 3x3
 * matrix, row by row) transforms its content.
 */
class TextureViewUpdate(
    private val holder: TextureViewState,
    private val handler: (Any?) -> Unit,
    private val opaque: Boolean,
    private val floats: FloatArray?,
) : (TextureView) -> Unit {
    private var initialized = false

    override fun invoke(view: TextureView) {
        if (view.surfaceTextureListener !== holder) view.surfaceTextureListener = holder
        if (!initialized) {
            initialized = true
            handler(holder)
        }
        view.isOpaque = opaque
        view.setTransform(floats?.let { values -> Matrix().apply { setValues(values) } })
    }
}
