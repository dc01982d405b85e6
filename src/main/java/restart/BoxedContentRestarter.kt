/*
 * Reruns BoxedContent with the request, modifier, source and intent handler captured from its last
 * composition, as a recompose callback that takes a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.BoxedContent
import viewfinder.SurfaceRequest
import viewfinder.SurfaceSource

/** Recomposes the viewfinder box ([BoxedContent]) with the arguments and flags of its last pass. */
class BoxedContentRestarter(
    private val request: SurfaceRequest,
    private val modifier: androidx.compose.ui.Modifier,
    private val source: SurfaceSource,
    private val performIntent: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is unused; the flags come from the saved changed value with its lowest
     * bit set.
     */
    override fun invoke(composer: Composer, force: Int) =
        BoxedContent(request, modifier, source, performIntent, composer, updateChangedFlags(changed or 1))
}
