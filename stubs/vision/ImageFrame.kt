// Stands in for ML Kit's InputImage under the name the code uses: a camera frame (a media image with
// its rotation, or an upright bitmap), handed on to a real InputImage for the scanner.
package vision

import android.graphics.Bitmap
import android.media.Image
import com.google.mlkit.vision.common.InputImage

class ImageFrame private constructor(val inputImage: InputImage) {
    constructor(bitmap: Bitmap) : this(InputImage.fromBitmap(bitmap, 0))

    /** The frame's size comes from the image itself; width and height are the caller's copy of it. */
    constructor(image: Image, width: Int, height: Int, rotationDegrees: Int) :
        this(InputImage.fromMediaImage(image, rotationDegrees))

    /** The image format; -1 for a bitmap frame. */
    val format get() = inputImage.format
    val width get() = inputImage.width
    val height get() = inputImage.height
    /** Read only for plane formats (and bitmap only for bitmap frames); the other kind throws NullPointerException. */
    val planes: Array<out Image.Plane> get() = inputImage.planes!!
    val bitmap: Bitmap get() = inputImage.bitmapInternal!!

    companion object {
        @JvmStatic
        fun checkRotation(rotationDegrees: Int) {
            require(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270) {
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
            }
        }
    }
}
