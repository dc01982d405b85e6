package progress

import com.airbnb.lottie.compose.LottieAnimationState

/**
 * Progress readers of the screens' animations, grouped under one class; the index picks the body.
 * 2: the map pin's current animation progress.
 */
class ProgressLambda(private val player: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (player as LottieAnimationState).progress
        else -> throw IllegalStateException("ProgressLambda: no body for index $kind")
    }
}
