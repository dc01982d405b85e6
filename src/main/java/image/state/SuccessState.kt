/*
 * The success outcome of an image load, pairing a painter built from the drawable with its
 * SuccessResult.
 */
package image.state

import androidx.compose.ui.graphics.painter.Painter
import coil.request.SuccessResult

data class SuccessState(override val painter: Painter, val result: SuccessResult) : ImageState() {
    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
