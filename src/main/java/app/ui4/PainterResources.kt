/*
 * Maps drawable ids to painters for callers that pass the Composer in, under several names that
 * all forward to one lookup with changed or 0. It also captures composable content as a Bitmap
 * through the private bitmapLoader, which loadBitmap, BitmapLoader and b all reach.
 */
package app.ui4

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.res.painterResource

/**
 * Drawable painters for the shrunk build's callers (which pass the Composer themselves), and the
 * loader that draws composable content once into a Bitmap, used for map marker and zone icons.
 */
object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = zd_2.d(id, composer, changed)
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = zd_2.d(id, composer, 0)
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): Painter = zd_2.d(id, composer, changed)
    @JvmStatic fun painter(id: Int, composer: Composer): Painter = zd_2.d(id, composer, 0)
    @JvmStatic fun getPainter(id: Int, composer: Composer, changed: Int): Painter = zd_2.d(id, composer, changed)
    @JvmStatic fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = zd_2.d(id, composer, changed)
    @JvmStatic fun load(id: Int, composer: Composer): Painter = zd_2.d(id, composer, 0)

    /**
     * The JVM name keeps this composable apart from the getPainter that takes a Composer and
     * changed flags.
     */
    @Composable
    @JvmStatic
    @JvmName("getPainterComposable")
    fun getPainter(id: Int): Painter = painterResource(id)

    /**
     * Composes [content] without showing it, records its drawing and hands it to [onBitmap] as a
     * Bitmap after the first frame, again whenever [key] changes.
     */
    private val bitmapLoader: @Composable (Any?, (Bitmap) -> Any?, @Composable () -> Unit) -> Unit = { key, onBitmap, content ->
        val layer = rememberGraphicsLayer()
        Box(Modifier.wrapContentSize(unbounded = true).drawWithContent { layer.record { this@drawWithContent.drawContent() } }) {
            // Content is measured unbounded, and drawWithContent records it into the layer without
            // drawing it, so it never appears on screen.
            content()
        }
        LaunchedEffect(key) {
            // Waiting one frame lets the recording draw pass run first. Without it, the layer
            // could be read while still empty.
            withFrameNanos { }
            onBitmap(layer.toImageBitmap().asAndroidBitmap())
        }
    }

    /**
     * The lambda is run as a five-argument function (key, callback, content, composer, flags) with
     * flags 0, so changed and defaults are not read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun loadBitmap(key: Any?, onBitmap: Function1<*, *>, content: Any, composer: Composer, changed: Int, defaults: Int) {
        (bitmapLoader as Function5<Any?, Any?, Any?, Composer, Int, Unit>).invoke(key, onBitmap, content, composer, 0)
    }

    @JvmStatic
    fun BitmapLoader(key: Any?, onBitmap: Function1<*, *>, content: Any, composer: Composer, changed: Int, defaults: Int) =
        loadBitmap(key, onBitmap, content, composer, changed, defaults)

    @JvmStatic
    fun b(key: Any?, onBitmap: Function1<*, *>, content: Any, composer: Composer, changed: Int, defaults: Int) =
        loadBitmap(key, onBitmap, content, composer, changed, defaults)
}
