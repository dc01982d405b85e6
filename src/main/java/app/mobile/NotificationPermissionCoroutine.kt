package app.mobile

import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The continuation argument is the compiled form's and is not used. */
class NotificationPermissionCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Always reports the permission as granted.
        activity.dataSource.onPermissionResult(true)
    }
}
