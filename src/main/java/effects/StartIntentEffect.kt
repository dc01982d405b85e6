package effects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The screen was shown: what DeleteCardScreen's start effect sends. */
data object ScreenStarted

/** The saved cards screen's start effect: tells [performIntent] the screen was shown. The continuation argument is unused. */
class StartIntentEffect(private val performIntent: (Any) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performIntent(ScreenStarted)
    }
}
