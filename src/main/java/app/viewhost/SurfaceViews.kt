package app.viewhost

import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import kotlinx.coroutines.CoroutineScope

/**
 * The state behind a panel drawn into an embedded TextureView: the scope its callbacks run in, the
 * view's size, and the surface while the texture is available. [onSurface] runs each time a surface
 * becomes available, [onDestroyed] when it goes.
 */
class TextureViewState(@JvmField val scope: CoroutineScope) : TextureView.SurfaceTextureListener {
    @JvmField var width: Int = -1
    @JvmField var height: Int = -1
    @JvmField var surface: Surface? = null
    @JvmField var onSurface: ((Surface, Int, Int) -> Unit)? = null
    @JvmField var onDestroyed: ((Surface) -> Unit)? = null

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        this.width = width
        this.height = height
        val created = Surface(texture)
        surface = created
        onSurface?.invoke(created, width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        surface?.let { gone ->
            onDestroyed?.invoke(gone)
            gone.release()
        }
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}

/**
 * The state behind a panel drawn into a SurfaceView: the scope its callbacks run in, the surface's
 * size, and the surface while it exists.
 */
class SurfaceViewState(@JvmField val scope: CoroutineScope) : SurfaceHolder.Callback {
    @JvmField var width: Int = -1
    @JvmField var height: Int = -1
    @JvmField var surface: Surface? = null
    @JvmField var onSurface: ((Surface, Int, Int) -> Unit)? = null
    @JvmField var onDestroyed: ((Surface) -> Unit)? = null

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder.surface
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val firstSize = this.width != width || this.height != height
        this.width = width
        this.height = height
        if (firstSize) onSurface?.invoke(holder.surface, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface?.let { onDestroyed?.invoke(it) }
        surface = null
        width = -1
        height = -1
    }
}

/** Updates a SurfaceView panel: an opaque panel's surface drops its alpha. */
class SurfaceUpdate(@JvmField val opaque: Boolean) : (SurfaceView) -> Unit {
    override fun invoke(view: SurfaceView) {
        view.holder.setFormat(if (opaque) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT)
    }
}
