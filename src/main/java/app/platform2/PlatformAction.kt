/*
 * Runs one of two platform actions, chosen by kind, when invoked. Kind 0 opens this app's page in
 * a market app and returns Unit. If no activity handles the market link, it opens the AppGallery
 * web page instead. Any other kind returns the SensorManager system service.
 */
package app.platform2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.net.Uri

class PlatformAction(val context: Context, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
         0 -> {
             try {
                 context.startActivity(
                     Intent(Intent.ACTION_VIEW).apply {
                         data = Uri.parse("appmarket://details?id=${context.packageName}")
                         // NEW_TASK is needed because the context may not be an activity, and
                         // starting an activity from a non-activity context requires it.
                         flags = Intent.FLAG_ACTIVITY_NEW_TASK
                     })
             } catch (e: ActivityNotFoundException) {
                 // No market app handles the link, so open the AppGallery web page instead.
                 context.startActivity(
                     Intent(Intent.ACTION_VIEW).apply {
                         data = Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C${context.packageName}")
                         flags = Intent.FLAG_ACTIVITY_NEW_TASK
                     })
             }
             // Unit gives this branch a value of type Any, to match the else branch.
             Unit
         }
         else -> context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
