// Stand-in for CameraX's androidx.camera.view.PreviewView (camera-view is not served to this build):
// the view the camera preview is shown in. Only the constructor and the surface provider the app's code uses.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PreviewView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Where a Preview use case sends its surface requests; with no camera behind it, none is answered. */
    val surfaceProvider: androidx.camera.core.Preview.SurfaceProvider = androidx.camera.core.Preview.SurfaceProvider { }
}
