/*
 * Runs one image load for AsyncImagePainter. It copies the painter's current request and fills in
 * the size, scale and precision the request left undefined. It then executes the request with the
 * painter's loader and maps the result to SuccessState or ErrorState, publishing a Loading state
 * while the load starts.
 */
package image.state

import androidx.compose.ui.layout.ContentScale
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale

class UpdateStateJob(
    val painter: AsyncImagePainter
) {
    // The emitted request is not used; the painter's current request is read instead.
    suspend operator fun invoke(request: ImageRequest): ImageState {
        val imageLoader = painter.loader
        val current = painter.request
        val builder = current.newBuilder()
        // The start callback sets a Loading state with the placeholder, so the painter shows it
        // before the result arrives.
        builder.target(onStart = { placeholder ->
            painter.updateState(ImageState.Loading(placeholder?.let { painter.toPainter(it) }))
        })
        val defined = current.defined
        if (defined.sizeResolver == null) {
            // Without an explicit size resolver, the load suspends until the painter knows its
            // draw size.
            builder.size { painter.awaitDrawSize() }
        }
        if (defined.scale == null) {
            val contentScale = painter.contentScale
            // Fit and Inside map to FIT, and every other content scale maps to FILL.
            builder.scale(
                if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT else Scale.FILL
            )
        }
        // Any precision other than EXACT, including an unset one, is made INEXACT.
        if (defined.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }
        val result = imageLoader.execute(builder.build())
        return when (result) {
            is SuccessResult -> SuccessState(painter.toPainter(result.drawable), result)
            is ErrorResult -> ErrorState(result.drawable?.let { painter.toPainter(it) }, result)
        }
    }
}
