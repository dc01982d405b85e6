// Stands in for the R8-shortened IconCompat members the notification builder calls: c = getBitmap,
// d = getResId, g = toIcon; handed on to AndroidX core's IconCompat.
@file:JvmName("IconCompatMembers")
package androidx.core.graphics.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon

fun IconCompat.c(): Bitmap? = if (type == IconCompat.TYPE_BITMAP) bitmap else null

fun IconCompat.d(): Int = resId

fun IconCompat.g(context: Context?): Icon = toIcon(context)
