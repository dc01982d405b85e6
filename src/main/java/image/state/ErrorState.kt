/*
 * The error outcome of an image load, keeping the optional error painter with the loader's
 * ErrorResult.
 */
package image.state

import androidx.compose.ui.graphics.painter.Painter
import coil.request.ErrorResult

data class ErrorState(override val painter: Painter?, val result: ErrorResult) : ImageState() {
    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
