/*
 * Implements Drawable.Callback for three kinds of target. Kind 1 forwards each event to a w6.e_2's
 * own self methods. Kind 0 relays scheduling to another Drawable.Callback and drops invalidations.
 * Any other kind bumps state on a wf.a_2 and schedules on a shared Handler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import app.ui4.of_2
import app.geometry2.d_2
import androidx.compose.runtime.MutableState

// Callback shared by several drawable owners; kind selects which one it serves.
class DrawableCallback(val kind: Int = 0, var target: Any? = null) :
   Drawable.Callback {


   override fun invalidateDrawable(d: Drawable) {
      when (kind) {
         1 -> (target as w6.e_2).invalidateSelf()
         0 -> {}
         else -> {
            val painter = target as wf.a_2
            (painter.f as MutableState).value = ((painter.f as MutableState).value as Number).toInt() + 1
            val drawable = painter.e
            // the packed constant is used when the drawable has no intrinsic size
            (painter.g as MutableState).value = d_2(
               if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) of_2.b(
                  drawable.intrinsicWidth.toFloat(),
                  drawable.intrinsicHeight.toFloat()
               ) else 9205357640488583168L
            )
         }
      }
   }

   override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
      when (kind) {
         1 -> (target as w6.e_2).scheduleSelf(what, `when`)
         // With a null target, the safe call makes scheduling a no-op.
         0 -> (target as Drawable.Callback?)?.scheduleDrawable(d, what, `when`)
         else -> ((wf.c_2.a as Lazy<*>).value as Handler).postAtTime(what, `when`)
      }
   }

   override fun unscheduleDrawable(d: Drawable, what: Runnable) {
      when (kind) {
         1 -> (target as w6.e_2).unscheduleSelf(what)
         0 -> (target as Drawable.Callback?)?.unscheduleDrawable(d, what)
         else -> ((wf.c_2.a as Lazy<*>).value as Handler).removeCallbacks(what)
      }
   }
}
