package app.mobile

import com.galvivo.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After the activity's state is restored, the location setting and permission may have changed
 * while it was away: once the restored screens are laid out, the current state is read again and
 * handed to the view model. The continuation argument is the compiled form's and is not used.
 */
class DelayedFrameworkEventReplay(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        val provider = activity.viewModel
        provider.updateLocationState(provider.isLocationEnabled2() && provider.hasLocationPermission())
    }
}
