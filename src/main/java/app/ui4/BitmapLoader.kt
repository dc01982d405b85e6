package app.ui4

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Base of the order's waiting kinds (DriverWaiting, FreeWaiting). Its companion draws drawable
 * resources into bitmaps for map markers.
 */
abstract class BitmapLoader {
    companion object {
        /** The drawable [id] drawn at its own size, or null when there is no such drawable. */
        @JvmStatic
        fun loadBitmap(context: Context, @DrawableRes id: Int): Bitmap? =
            ContextCompat.getDrawable(context, id)?.let { drawable ->
                drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
            }

        @JvmStatic
        fun fromDrawable(context: Context, @DrawableRes id: Int): Bitmap? = loadBitmap(context, id)
    }
}
