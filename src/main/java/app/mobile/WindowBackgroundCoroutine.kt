/*
 * Sets the activity window's background to the app's white color. If there is no window, nothing
 * happens.
 */
package app.mobile

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.galvivo.MainActivity
import kz.taksiregion.client.R

internal fun WindowBackgroundCoroutine(activity: MainActivity) {
    val color = ContextCompat.getColor(activity, R.color.white)
    activity.window?.setBackgroundDrawable(ColorDrawable(color))
}
