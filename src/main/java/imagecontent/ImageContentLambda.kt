/*
 * Draws a goal's picture. Coil's AsyncImage loads the request and shows it at 48 dp with no
 * content description, unless Compose lets the group be skipped.
 */
package imagecontent

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import components.composeIn

/** Image content (R8 lambda group): [kind] 1 draws [request]'s image as a goal's 48 dp picture. */
class ImageContentLambda(private val request: ImageRequest, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // A value of 2 in the low two bits means no input changed; if the composer is also
        // skipping, the drawn image is reused.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            else -> composeIn(composer) { AsyncImage(model = request, contentDescription = null, modifier = Modifier.size(48.dp)) }
        }
    }
}
