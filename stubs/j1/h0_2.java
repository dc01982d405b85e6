// Stand-in for R8-renamed EnterExitTransitionKt functions (j1.h0_2): h/k = slideInVertically/slideOutVertically
// (spec, offset), i/l = fadeIn/fadeOut(spec) with the default alpha.
package j1;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;

public final class h0_2 {
    private h0_2() {}

    public static EnterTransition h(FiniteAnimationSpec<IntOffset> spec, Function1<? super Integer, Integer> initialOffsetY) {
        return EnterExitTransitionKt.slideInVertically(spec, initialOffsetY);
    }

    public static ExitTransition k(FiniteAnimationSpec<IntOffset> spec, Function1<? super Integer, Integer> targetOffsetY) {
        return EnterExitTransitionKt.slideOutVertically(spec, targetOffsetY);
    }

    public static EnterTransition i(FiniteAnimationSpec<Float> spec) { return EnterExitTransitionKt.fadeIn(spec, 0f); }

    public static ExitTransition l(FiniteAnimationSpec<Float> spec) { return EnterExitTransitionKt.fadeOut(spec, 0f); }
}
