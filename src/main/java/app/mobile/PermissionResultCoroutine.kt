package app.mobile

import com.galvivo.MainActivity

/**
 * Suspends until dataSource has handled the permission result.
 */
internal suspend fun PermissionResultCoroutine(activity: MainActivity, granted: Boolean) {
    activity.dataSource.onPermissionResult(granted)
}
