package app.mobile

import com.galvivo.MainActivity

internal suspend fun NotificationPermissionCoroutine(activity: MainActivity) {
    // Always reports the permission as granted.
    activity.dataSource.onPermissionResult(true)
}
