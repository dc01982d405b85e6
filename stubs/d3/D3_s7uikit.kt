@file:JvmName("D3S7uikit")
// BitmapPainter's constructor in the compiled form (the image and its source size packed, width high, height
// low; the source offset left at zero), under the painter's R8 name.
package d3

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun a_2(image: ImageBitmap, srcSize: Long): BitmapPainter =
    BitmapPainter(image, IntOffset.Zero, IntSize((srcSize ushr 32).toInt(), srcSize.toInt()))
