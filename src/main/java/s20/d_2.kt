/*
 * Recomposes the photo preview by calling ImagePreview.showPhotoPreview again with the arguments
 * it captured.
 */
package s20

import androidx.compose.runtime.Composer
import app.cargo.ui.ImagePreview
import kotlin.Function1

/** The photo preview's restart lambda: recomposes ImagePreview.showPhotoPreview with the same arguments. */
class d_2(
    private val avatarString: ByteArray?,
    private val aspectRatio: Float,
    private val performIntent: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the stored flags get their lowest bit set before they are
        // passed on.
        ImagePreview.showPhotoPreview(avatarString, aspectRatio, performIntent, composer, androidx.compose.runtime.b_2.H(changed or 1))
    }
}
