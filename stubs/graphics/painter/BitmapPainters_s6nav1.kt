// Stands in for Compose's BitmapPainter over an Android bitmap (BitmapPainter(bitmap.asImageBitmap())) in the
// form Java callers can construct it.
@file:JvmName("BitmapPainters")

package graphics.painter

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

fun fromBitmap(bitmap: Bitmap): androidx.compose.ui.graphics.painter.Painter = BitmapPainter(bitmap.asImageBitmap())
