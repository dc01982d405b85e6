// Stands in for Compose resource, image and unit helpers under the names the code uses for them; each
// hands on to the library (through the Java stand-ins that call the compiled composables).
package ui.components

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale

typealias TextUnits = components.TextUnits

object StringResources {
    @JvmStatic fun get(id: Int, composer: Composer): String = app.ui4.yd_2.c(id, composer)
    @JvmStatic fun format(id: Int, args: Array<out Any?>, composer: Composer): String =
        app.ui4.yd_2.d(id, arrayOf<Any?>(*args), composer)
}

object DrawablePainters {
    @JvmStatic fun load(id: Int, composer: Composer): Painter = app.ui4.zd_2.d(id, composer, 0)
}

object Images {
    /** Image(painter, ...) whose constant alpha and colour filter R8 dropped. */
    @JvmStatic fun image(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.ui4.wc_2.b(painter, description, modifier, alignment, contentScale, 1f, null, composer, changed, defaults or 0x60)

    /** Image(bitmap, description, modifier) with every later argument left to its default. */
    @JvmStatic fun bitmapImage(bitmap: ImageBitmap, description: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        app.ui4.wc_2.b(bitmap, description, modifier, null, null, 1f, null, composer, changed, (defaults or 0x78) and 0x7f)
}

object Pixels {
    /** The display density (pixels per dp). */
    @JvmStatic fun scale(): Float = Resources.getSystem().displayMetrics.density
    @JvmStatic fun fromDp(dp: Float): Float = dp * scale()
}

object TextBitmaps {
    /** A round badge of size [sizePx] filled with [background], with [text] centred in [textColor]. */
    @JvmStatic fun create(text: String, density: Float, sizePx: Float, textColor: Color, background: Color): Bitmap {
        val size = sizePx.toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = background.toArgb() }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, fill)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor.toArgb()
            textSize = 10f * density
            textAlign = Paint.Align.CENTER
        }
        val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, size / 2f, baseline, paint)
        return bitmap
    }
}
