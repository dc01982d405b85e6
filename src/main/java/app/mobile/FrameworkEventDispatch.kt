package app.mobile

import android.content.Intent
import com.galvivo.MainActivity
import kotlin.coroutines.Continuation

/**
 * Hands an SMS event to the activity: the consent intent the SMS retriever delivered is launched
 * through the SMS launcher, whose result ActivityResultHandler(0) reads. The continuation argument
 * is the compiled form's and is not used.
 */
class FrameworkEventDispatch(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        if (event is Intent) activity.smsContract?.launch(event)
    }
}
