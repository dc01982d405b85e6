/*
 * Function object that renders Lottie animation content from a captured composition, callback and
 * modifier when Compose invokes it with a composer.
 */
package animation.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import com.airbnb.lottie.LottieComposition
import lottie.LottieHelper
import androidx.compose.ui.Modifier

/**
 * The tag only selects a branch in invoke; setAnimationIterations holds the LottieComposition,
 * which is passed straight through.
 */
class AnimationContentLambda(
    val setAnimationIterations: LottieComposition?,
    val param: (() -> Unit),
    val modifier: Modifier,
    val tag: Int
) : (Composer, Int) -> Unit {
    /**
     * Called with the active composer; forwards the three captured values in declared order,
     * followed by that composer.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Both tags make the same call. The incoming changed value is not forwarded, and the fixed
        // mask b_2.H(1) (updateChangedFlags(1)) is passed instead.
        when (tag) {
            0 -> {
                LottieHelper.LottieAnimationContent(
                    this.setAnimationIterations,
                    this.param,
                    this.modifier,
                    composer,
                    b_2.H(1),
                )
            }
            else -> {
                LottieHelper.LottieAnimationContent(
                    this.setAnimationIterations,
                    this.param,
                    this.modifier,
                    composer,
                    b_2.H(1),
                )
            }
        }
    }
}
