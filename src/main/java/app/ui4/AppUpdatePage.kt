package app.ui4

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/** Opens the app's page in the store to update it; the store's web page when no store app handles it. */
fun openAppUpdatePage(context: Context) {
    val packageName = context.packageName
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Logging for the system-property reflection helper. */
object CompatUtils {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** [drawable] wrapped for tinting (DrawableCompat.wrap). */
    @JvmStatic
    fun wrapDrawable(drawable: android.graphics.drawable.Drawable): android.graphics.drawable.Drawable =
        androidx.core.graphics.drawable.DrawableCompat.wrap(drawable)
}
