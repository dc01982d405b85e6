@file:JvmName("BitmapPainters")
// Stands in for Compose's BitmapPainter(ImageBitmap) with its default source rectangle (the whole
// bitmap), for the Java code that draws an Android Bitmap; hands on to Compose.
package graphics.painter

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

fun ofBitmap(bitmap: Bitmap): Painter = BitmapPainter(bitmap.asImageBitmap())
