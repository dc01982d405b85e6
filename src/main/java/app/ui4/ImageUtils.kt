/*
 * Static helpers that build bitmaps and border strokes: a filled circle with centred text, one
 * bitmap per page of a PDF stream, and a copy of a bitmap rotated 90 degrees. PDF rendering goes
 * from the input stream to a temporary file, then to a read-only descriptor, a renderer and one
 * page at a time, and each is closed or deleted in reverse order. Each helper builds its own
 * Canvas, Paint, Matrix or renderer, so no state is shared between calls. Subclasses supply the
 * two typeface callbacks, which take either an Int reason or a Typeface plus a synchronous flag.
 */
package app.ui4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import text.layout.TextLayoutCompat
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.roundToInt

/**
 * Bitmap helpers: PDF page rendering, rotation and circle-with-text bitmaps.
 */
abstract class ImageUtils {

    abstract fun onTypefaceFailed(reason: Int)

    abstract fun onTypefaceResult(typeface: Typeface, synchronous: Boolean)

    companion object {

        /** A border stroke of [width] in [color] (a Color, or one packed in a Long). */
        @JvmStatic
        fun border(color: Any?, width: Float): l1.d0_2 =
            createBorderStroke(if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color as Long, width)

        /** Creates a border stroke of the given width filled with a solid color. */
        @JvmStatic
        fun createBorderStroke(color: Long, width: Float): l1.d0_2 {
            return l1.d0_2(width, y2.m0_2(color))
        }

        /**
         * Creates a circle bitmap of [size] filled with [backgroundColor], with [text] centered on it
         * in [textColor].
         */
        @JvmStatic
        fun createTextCircleBitmap(text: String, textSize: Float, size: Float, backgroundColor: Long, textColor: Long): Bitmap {
            // Half the size serves as both the centre coordinate and the radius, so the circle
            // touches all four edges; size 48 gives centre (24, 24) and radius 24.
            val floatVal = size / 2.0f
            // Each dimension is rounded to whole pixels, so a size of 47.6 gives a 48 by 48 bitmap
            // while the circle still uses the unrounded half, 23.8.
            val bitmap = Bitmap.createBitmap(size.roundToInt(), size.roundToInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint().apply {
                color = y2.g0_2.w(backgroundColor)
                style = Paint.Style.FILL
                // The circle is drawn in the middle of configuring the paint, while it still holds
                // the background colour and fill style and before anti-aliasing is turned on; the
                // lines after this one change the same paint for the text.
                canvas.drawCircle(floatVal, floatVal, floatVal, this)
                color = y2.g0_2.w(textColor)
                isAntiAlias = true
                this.textSize = textSize
                // Below API 28 the typeface is left unchanged, so the text is not made bold.
                if (Build.VERSION.SDK_INT >= 28) {
                    typeface = TextLayoutCompat.createBoldTypeface()
                }
            }
            val rect = Rect()
            // The bounds are used only for their height, to centre the text vertically.
            paint.getTextBounds(text, 0, text.length, rect)
            // x is the centre minus half the measured advance width; the baseline is the centre
            // plus half the bounds height, using integer division, so centre 24 with a 15 px high
            // glyph box gives baseline 24 + 7 = 31.
            canvas.drawText(text, floatVal - (paint.measureText(text) / 2.0f), floatVal + (rect.height() / 2), paint)
            return bitmap
        }

        /** Renders each page of a PDF input stream to a list of [Bitmap]s at 4x scale. */
        @JvmStatic
        fun renderPdfPages(stream: InputStream): java.util.ArrayList<Bitmap> {
            // PdfRenderer needs a seekable file descriptor, so the stream is first copied to a
            // temporary file; the stream is read to its end and is not closed here.
            val tempFile = File.createTempFile("temp_pdf", ".pdf")
            try {
                FileOutputStream(tempFile).use { output -> stream.copyTo(output) }
                val fd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
                fd.use {
                    val renderer = PdfRenderer(fd)
                    try {
                        val bitmaps = java.util.ArrayList<Bitmap>()
                        for (index in 0 until renderer.pageCount) {
                            val page = renderer.openPage(index)
                            try {
                                // Each page is rendered at four times its size in points, so a 612
                                // by 792 page becomes a 2448 by 3168 ARGB bitmap of about 31 MB.
                                val bitmap = Bitmap.createBitmap((page.width * 4.0f).toInt(), (page.height * 4.0f).toInt(), Bitmap.Config.ARGB_8888)
                                // With no clip and no transform, the page is scaled to fill the
                                // whole bitmap.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmaps.add(bitmap)
                            } finally {
                                // PdfRenderer allows only one open page at a time, so each page is
                                // closed before the next index is opened, even if rendering
                                // throws.
                                page.close()
                            }
                        }
                        return bitmaps
                    } finally {
                        renderer.close()
                    }
                }
            } finally {
                // The temporary file is deleted on every path, including exceptions, after the
                // descriptor has been closed by use.
                tempFile.delete()
            }
        }

        /** Rotates a bitmap 90 degrees clockwise. */
        @JvmStatic
        fun rotateBitmap90(bitmap: Bitmap): Bitmap {
            // postRotate turns the image about the origin, and createBitmap shifts the result back
            // into view, so width and height swap: 100 by 50 becomes 50 by 100, and true enables
            // bilinear filtering.
            val matrix = Matrix()
            matrix.postRotate(90.0f)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
