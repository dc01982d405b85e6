// Stand-ins for androidx.core's AppOpsManagerCompat API 23 and API 29 helpers (kept package-private
// in the library) under the names app.permission.PermissionHelper calls them by; each hands on to the
// platform's AppOpsManager as the library's helpers do.
package appops

import android.app.AppOpsManager
import android.content.Context
import androidx.core.app.AppOpsManagerCompat

/** AppOpsManagerCompat's API 29 helper. */
object AppOpsHelper {
    @JvmStatic
    fun getAppOpsManager(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)

    @JvmStatic
    fun getAttributionTag(context: Context): String = context.opPackageName
}

/** AppOpsManagerCompat's API 23 helper. */
object PermissionOps {
    @JvmStatic
    fun permissionToOp(permission: String): String? = AppOpsManagerCompat.permissionToOp(permission)

    @JvmStatic
    fun getAppOpsService(context: Context): Any? = context.getSystemService(AppOpsManager::class.java)

    @JvmStatic
    fun checkOpNoThrow(appOps: AppOpsManager?, op: String, packageName: String): Int =
        appOps?.noteProxyOpNoThrow(op, packageName) ?: AppOpsManager.MODE_IGNORED
}
