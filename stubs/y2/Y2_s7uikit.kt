@file:JvmName("Y2S7uikit")
// Members decompiled code reads on Compose graphics types under their R8 names: an ImageBitmap's Android
// bitmap (a) and a BitmapPainter's filter quality as its int (g; the library keeps the setter internal, so
// the field is written directly).
package y2

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

val ImageBitmap.a: Bitmap get() = asAndroidBitmap()

private val filterQualityField by lazy {
    BitmapPainter::class.java.getDeclaredField("filterQuality").apply { isAccessible = true }
}

var BitmapPainter.g: Int
    get() = filterQualityField.getInt(this)
    set(value) = filterQualityField.setInt(this, value)
