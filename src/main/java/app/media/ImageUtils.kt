/*
 * Holds stateless media helpers: bitmap configurations picked by API level, an empty header set,
 * closing that drops checked exceptions, MIME lookup from a URL, asset URI detection and turning a
 * size into an integer limit.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.fragment.app.z_2
import app.dimension.Pixels
import app.ui4.va_2
import java.io.Closeable
import oj0.x_2
import t.w_2

object ImageUtils {
    /**
     * RGBA_F16 joins the list only from API 26, the level where the platform defines it.
     */
    @JvmField val BITMAP_CONFIGS = if (Build.VERSION.SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }
    @JvmField val DEFAULT_CONFIG = if (Build.VERSION.SDK_INT >= 26) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }
    /** The headers of a request that sets none. */
    @JvmField val DEFAULT_HEADERS = app.http.RequestHeaders(emptyList())
    @JvmField val knownTypes = x_2(ArrayList<String>(20).toTypedArray())

    /**
     * Runtime exceptions from close still propagate, while other Exception types are dropped.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }

    fun getMimeType(extensionToMimeTypeMap: MimeTypeMap, url: String?): String? {
        // Gives null for a null url or when ki0.i.I holds for it, and also when the map knows no
        // type for the extension.
        if (url == null || ki0.i.I(url)) {
            return null
        }
        // Strip fragment and query, then take the extension of the last path segment
        val lastFragment = ki0.i.e0(ki0.i.e0(url, '#'), '?')
        return extensionToMimeTypeMap.getMimeTypeFromExtension(ki0.i.a0('.', ki0.i.a0('/', lastFragment, lastFragment), ""))
    }

    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && gf0.q_2.K(uri.pathSegments) == "android_asset"
    }

    fun resolveLimit(size: va_2, presetSize: Int): Int {
        // A Pixels size gives its own px; otherwise a w_2.l result of 0 maps to Int.MIN_VALUE, 1
        // maps to Int.MAX_VALUE and anything else throws.
        if (size is Pixels) return (size as Pixels).px
        return when (w_2.l(presetSize)) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw z_2()
        }
    }
}
