/*
 * Plays the loaded Lottie composition over its full progress range, repeating Int.MAX_VALUE times,
 * so it in effect loops forever.
 */
package app.splash

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult

suspend fun LottieAnimatable.loadLottieComposition(
    compositionState: LottieCompositionResult
) {
    animate(
        compositionState.value,
        iterations = Int.MAX_VALUE,
        clipSpec = LottieClipSpec.Progress()
    )
}
