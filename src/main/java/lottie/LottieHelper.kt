/*
 * Draws one frame of a Lottie composition into a Compose canvas, and pipes a ktor byte channel
 * into a new channel. LottieAnimationContent sizes its node from the composition's k bounds. On
 * each draw it scales those bounds to the canvas and renders the frame at the current progress
 * through a single remembered LottieDrawable. requestFlow returns its channel at once while a
 * writer started in the receiver scope fills it.
 */
package lottie

import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import io.ktor.utils.io.copyAndClose
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import request.RequestData
import app.net.util.DevelopmentMode
import app.ui4.ChannelWriters
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteChannel

@Composable
fun LottieAnimationContent(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier
) {
    // The drawable and the matrix are remembered, so every frame and recomposition reuses one
    // instance; the matrix is reset before each draw.
    val extraHandle = remember { LottieDrawable() }
    val baseMatrix = remember { Matrix() }
    val drawState = remember(composition) { mutableStateOf<Any?>(null) }
    // With no composition, or when b() returns zero, only an empty Box carrying the modifier is
    // emitted.
    if (composition == null || composition.b() == 0f) {

        Box(modifier)

    } else {
        val bounds = composition.k
        val width = bounds.width()
        val height = bounds.height()
        val geometryModifier = modifier.then(LottieAnimationSizeElement(width, height))
        Canvas(geometryModifier) {
            // Scale the composition bounds to the canvas size and draw the current frame
            drawIntoCanvas { canvas ->
                baseMatrix.reset()
                // The scale factors are taken per axis, so they can differ: bounds of 100x50 drawn
                // into 200x200 give 2 and 4, which stretches the frame.
                baseMatrix.preScale(size.width / bounds.width(), size.height / bounds.height())
                extraHandle.setComposition(composition)
                // Calling progress here, inside the draw block, reads the frame position at draw
                // time and not at composition time.
                extraHandle.progress = progress()
                extraHandle.draw(canvas.nativeCanvas, baseMatrix)
            }
        }
    }

}

fun CoroutineScope.requestFlow(sourceFlow: ByteReadChannel, request: RequestData): ByteChannel {
    val developmentMode = DevelopmentMode.isDevelopmentDebug
    val channel = ByteChannel { cause: Throwable? -> cause }
    ChannelWriters.startWriterWithChannel(this, EmptyCoroutineContext, channel) {
        // copyAndClose closes the returned channel once the source is exhausted, so readers see
        // the end of input.
        sourceFlow.copyAndClose(channel)
    }
    return channel
}
