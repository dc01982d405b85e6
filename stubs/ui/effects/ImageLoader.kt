// Stands in for loading a remembered bitmap from an address with Coil (rememberAsyncImagePainter) under the
// name the code uses for it, called with the composer passed explicitly; it hands on to the library.
package ui.effects

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

object ImageLoader {
    /** The image at [address] as a bitmap once Coil has loaded it; null while it loads, on failure, or for no address. */
    @JvmStatic fun rememberBitmap(address: String?, composer: Composer, changed: Int): Bitmap? {
        val block: @Composable () -> Bitmap? = {
            val painter = rememberAsyncImagePainter(address)
            (painter.state as? AsyncImagePainter.State.Success)?.result?.drawable?.toBitmap()
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> Bitmap?)(composer, 1)
    }
}
