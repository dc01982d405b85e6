/*
 * Plays the loaded Lottie composition over the whole progress range, repeating Int.MAX_VALUE
 * times, and suspends while it plays.
 */
package app.animation4

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope

class LottieCompositionLoader(
    val loadingFlag: LottieAnimatable,
    val state: LottieCompositionResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is nullable and stays null until the composition has loaded.
        val compositionResult = state.value
        loadingFlag.animate(
            compositionResult,
            iterations = Int.MAX_VALUE,
            clipSpec = LottieClipSpec.Progress()
        )
    }
}
