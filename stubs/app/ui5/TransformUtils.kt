// Stands in for CameraX viewfinder's TransformUtil under the name the viewfinder layout calls (app.ui5.TransformUtils):
// cropRect = the transformation's crop rectangle, or the whole surface when it has none.
package app.ui5

import android.graphics.RectF
import android.util.Size
import camera.transform.ImageTransform

object TransformUtils {
    @JvmStatic
    fun cropRect(transform: ImageTransform, surfaceSize: Size): RectF =
        transform.cropRect?.let { RectF(it) } ?: RectF(0f, 0f, surfaceSize.width.toFloat(), surfaceSize.height.toFloat())
}
