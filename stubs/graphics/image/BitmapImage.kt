// Stand-in for Compose's Android ImageBitmap (AndroidImageBitmap, internal) under the name R8 gave it in
// graphics.image: the ImageBitmap of an Android Bitmap; hands on to asImageBitmap().
package graphics.image

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class BitmapImage(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
