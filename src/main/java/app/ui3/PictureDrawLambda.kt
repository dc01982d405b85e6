/*
 * Records a layout's content into a Picture of width by height, then draws that Picture into a new
 * ARGB_8888 Bitmap. The Bitmap is stored in bitmapState and passed to onCaptured. In this lambda
 * the content is drawn only into the Picture's canvas, never onto drawScope's own canvas.
 */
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
import kotlin.Unit
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.runtime.MutableState

class PictureDrawLambda(
    val picture: Picture,
    val width: Int,
    val height: Int,
    val onCaptured: Function1<Any?, Any?>,
    val bitmapState: MutableState<Bitmap?>
) : (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        val pictureCanvas = picture.beginRecording(width, height)
        // The draw context is redirected to the picture canvas while the content draws, and
        // restored afterwards even if drawing throws.
        with(drawScope) {
            draw(this, layoutDirection, androidx.compose.ui.graphics.Canvas(pictureCanvas), size) {
                drawScope.drawContent()
            }
        }
        picture.endRecording()
        // A new Bitmap is allocated on every draw pass. Its size comes from width and height,
        // which need not equal drawScope's size.
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(resultBitmap))
        bitmapState.value = resultBitmap
        // bitmapState is set before onCaptured runs, so the callback already sees the updated
        // state.
        onCaptured.invoke(resultBitmap)
    }
}
