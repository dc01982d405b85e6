package app.ui3

import android.graphics.Bitmap
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.c
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.m
import android.graphics.Canvas
import android.graphics.Picture
import androidx.compose.runtime.a1_2
import kotlin.Unit
import q3.i0_2
import tf0.k_2

/**
 * Records the draw scope's content into picture at width by height, then copies it into a new
 * ARGB_8888 bitmap.
 */
class PictureDrawLambda(
    val picture: Picture,
    val width: Int,
    val height: Int,
    val onCaptured: k_2<Any?, Any?>,
    val bitmapState: a1_2<android.graphics.Bitmap?>
) : k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val drawScope = p1 as i0_2
        val pictureCanvas = picture.beginRecording(width, height)
        val pictureCanvasState = y2.c_2.a
        val canvasRecorder = y2.b_2()
        canvasRecorder.a = pictureCanvas
        val layoutDirection = drawScope.layoutDirection
        val drawContext = drawScope.a
        // Values read here before the redirect are written back in finally, so the owner is
        // restored even if drawing throws.
        val density = drawContext.b.n()
        val layoutDirObj = drawContext.b.i()
        val layoutDirObj2 = drawContext.b.m()
        val previousDrawParams = drawContext.b.g()
        val capturedLayout = drawContext.b.n()
        val owner = drawContext.b
        val previousState = owner.c as b3.c_2?
        // redirect the draw context to the picture canvas
        owner.A(drawScope)
        owner.B(layoutDirection)
        owner.y(canvasRecorder)
        owner.C(density)
        owner.c = null
        canvasRecorder.e()
        try {
            drawScope.a()
        } finally {
            canvasRecorder.s()
            val innerOwner = drawContext.b
            innerOwner.A(layoutDirObj)
            innerOwner.B(layoutDirObj2)
            innerOwner.y(previousDrawParams)
            innerOwner.C(capturedLayout)
            innerOwner.c = previousState
        }
        picture.endRecording()
        // ARGB_8888 takes 4 bytes per pixel, so 1080 by 1920 needs about 8.3 MB. A zero width or
        // height makes createBitmap throw.
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(resultBitmap))
        // bitmapState is set before onCaptured runs, so the callback already sees the new value.
        bitmapState.value = resultBitmap
        onCaptured.invoke(resultBitmap)
        return Unit
    }
}
