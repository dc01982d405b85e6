// Stands in for AndroidX core's content-capture helpers (ViewCompat's importance and session calls,
// ContentCaptureSessionCompat) under the names the code reaches them by; each hands on to androidx.core.
package contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

object ViewCaptureSupport {
    /** A view left at AUTO importance is marked important for content capture. */
    @JvmStatic
    fun prepare(view: View) {
        if (ViewCompat.getImportantForContentCapture(view) == ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
        }
    }
}

object CaptureSessions {
    /** The view's content-capture session (API 29+), or null when it has none. */
    @JvmStatic
    fun sessionOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** The compat wrapper of [session] for [view]. */
fun CaptureSessionHandle(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
