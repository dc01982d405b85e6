// Stands in for Compose's infinite-transition functions under the name the code uses for them
// (rememberInfiniteTransition, animateFloat, infiniteRepeatable, tween), in the compiled form the
// Java callers use (Composer and flags passed in); hands on to the real animation library.
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class AnimationFactory {
    private AnimationFactory() {}

    /** rememberInfiniteTransition(label); a null label takes the library's default */
    public static InfiniteTransition rememberTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label == null ? "InfiniteTransition" : label, composer, 0, 0);
    }

    /** transition.animateFloat(initialValue, targetValue, animationSpec) */
    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> animationSpec, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, "FloatAnimation", composer, 0, 0);
    }

    /** infiniteRepeatable(animation); the mask leaves the repeat mode and start offset at their defaults */
    public static <T> InfiniteRepeatableSpec<T> repeatable(DurationBasedAnimationSpec<T> animation, int mask) {
        return Repeatables.infinite(animation);
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 1, 2 and 4 leave them at 300, 0 and FastOutSlowIn */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
