/*
 * Forwards a permission outcome to the activity's data source inside a coroutine. The scope and
 * continuation are unused.
 */
package app.mobile

import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PermissionResultCoroutine(
    private val activity: MainActivity,
    private val granted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataSource.onPermissionResult(granted)
    }
}
