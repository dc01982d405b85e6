package app.ui4

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** The drawable [id] drawn into a bitmap for the map's markers, or null when there is no such drawable. */
fun getBitmapFromDrawable(context: Context, @DrawableRes id: Int): Bitmap? = BitmapLoader.loadBitmap(context, id)
