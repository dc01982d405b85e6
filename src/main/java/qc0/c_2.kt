package qc0

import app.cargo.ui.PhotoPreviewIntent

/**
 * R8 lambda group of the photo preview's actions (app.cargo.ui.ImagePreview): each kind sends one
 * intent to the screen's [performIntent]. 21: back pressed, 22: the first button (take the photo
 * again), 23: the second button (use this photo).
 */
class c_2(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> performIntent(PhotoPreviewIntent.Back)
            22 -> performIntent(PhotoPreviewIntent.Retake)
            23 -> performIntent(PhotoPreviewIntent.Confirm)
            else -> throw IllegalArgumentException("No photo preview action of kind $kind")
        }
    }
}
