@file:JvmName("D3")
// Stand-in for R8-renamed Compose painter names (package d3): BitmapPainter (a_2) and its constructor.
package d3

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Stand-in for the R8-renamed Compose BitmapPainter (package d3): a_2 is androidx.compose.ui.graphics.painter.BitmapPainter.
typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter

// BitmapPainter's constructor in the compiled form (the image and its source size packed, width high, height
// low; the source offset left at zero), under the painter's R8 name.
fun a_2(image: ImageBitmap, srcSize: Long): BitmapPainter =
    BitmapPainter(image, IntOffset.Zero, IntSize((srcSize ushr 32).toInt(), srcSize.toInt()))
