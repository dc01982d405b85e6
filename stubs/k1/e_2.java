// Stand-in for R8-merged androidx.compose.animation.core functions (k1.e_2): s = tween, r = spring with
// the lazy-item stiffness R8 folded in, p = infiniteRepeatable(Reverse), q = rememberInfiniteTransition,
// e = animate(start, target, spec, block), j = a Transition's value animation. A set mask bit means "use the default".
package k1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {}

    private static final float STIFFNESS_MEDIUM_LOW = 400f;
    private static final java.lang.invoke.MethodHandle INFINITE = obfcompose.Lib.find(AnimationSpecKt.class, "infiniteRepeatable",
            DurationBasedAnimationSpec.class, RepeatMode.class, long.class);

    public static <T> TweenSpec<T> s(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static <T> SpringSpec<T> r(int mask, T visibilityThreshold) {
        // Only mask bit 4 is read; damping ratio 1 and stiffness 400 are fixed.
        return AnimationSpecKt.spring(1f, STIFFNESS_MEDIUM_LOW, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static InfiniteRepeatableSpec p(DurationBasedAnimationSpec animation, int mask) {
        // The mask is ignored: the repeat mode is always Reverse and the start offset zero, unlike
        // infiniteRepeatable's own default of Restart.
        return (InfiniteRepeatableSpec) obfcompose.Lib.call(INFINITE, animation, RepeatMode.Reverse, 0L);
    }

    public static InfiniteTransition q(String label, Composer composer, int mask) {
        // The changed flags are passed as 0; only the caller's mask reaches Compose, as the
        // defaults bitmask.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, mask);
    }

    public static Object e(float start, float target, AnimationSpec<Float> spec, Function2<? super Float, ? super Float, Unit> block,
            Continuation<? super Unit> continuation, int mask) {
        AnimationSpec<Float> used = (mask & 8) != 0 || spec == null ? AnimationSpecKt.spring(1f, 1500f, null) : spec;
        return SuspendAnimationKt.animate(start, target, 0f, used, block, continuation);
    }

    /** Transition.animateValue's createTransitionAnimation(initial, target, spec, converter, label) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.compose.runtime.State j(androidx.compose.animation.core.Transition transition, Object initialValue,
            Object targetValue, androidx.compose.animation.core.TwoWayConverter converter,
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        // The defaults argument is ignored.
        return androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition, initialValue, targetValue,
                animationSpec, converter, label, composer, changed);
    }
}
