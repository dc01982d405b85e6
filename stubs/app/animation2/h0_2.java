// Stand-in for the R8-renamed EnterExitTransitionKt (app.animation2.h0_2): c = fadeIn(spec), d = fadeOut(spec),
// R8 having dropped the constant alpha argument; a set mask bit means the default spec. The field c is
// that default spec, the medium-low-stiffness spring the fades and scales animate with. i and l are
// slideInVertically and slideOutVertically.
package app.animation2;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class h0_2 {
    private h0_2() {}

    public static final FiniteAnimationSpec<Float> c = AnimationSpecKt.spring(1f, 400f, null);

    @SuppressWarnings("unchecked")
    private static FiniteAnimationSpec<Float> spec(FiniteAnimationSpec<?> spec, int mask) {
        return (mask & 1) != 0 || spec == null ? AnimationSpecKt.spring(1f, 400f, null) : (FiniteAnimationSpec<Float>) spec;
    }

    public static EnterTransition c(FiniteAnimationSpec<?> spec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec(spec, mask), 0f);
    }

    public static ExitTransition d(FiniteAnimationSpec<?> spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec(spec, mask), 0f);
    }

    /** slideInVertically(spec, initialOffsetY). */
    @SuppressWarnings("unchecked")
    public static EnterTransition i(FiniteAnimationSpec<?> spec, kotlin.jvm.functions.Function1<? super Integer, Integer> initialOffsetY) {
        return EnterExitTransitionKt.slideInVertically((FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) spec, initialOffsetY);
    }

    /** slideOutVertically(spec, targetOffsetY). */
    @SuppressWarnings("unchecked")
    public static ExitTransition l(FiniteAnimationSpec<?> spec, kotlin.jvm.functions.Function1<? super Integer, Integer> targetOffsetY) {
        return EnterExitTransitionKt.slideOutVertically((FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) spec, targetOffsetY);
    }
}
