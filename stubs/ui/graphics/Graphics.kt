// Stands in for Compose's Color and ImageBitmap under the names the code uses for them.
package ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap


/** The ImageBitmap over an Android bitmap. */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
