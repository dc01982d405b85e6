// Stand-in for AndroidX core's ResourcesCompat under its R8 name (j5.l_2): b(context, id) loads a
// font resource; hands on to androidx.core's ResourcesCompat.getFont.
@file:JvmName("J5L2")
package j5

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object l_2 {
    @JvmStatic
    fun b(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
