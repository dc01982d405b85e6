// Stands in for Compose's ImageBitmap under the name the code uses for it (BitmapImage).
package ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** The ImageBitmap over an Android bitmap. */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
