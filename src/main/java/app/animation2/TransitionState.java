/*
 * Holds the enter and exit transitions for one animated switch, along with a float progress state
 * that starts at 0 and a size transform.
 */
package app.animation2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;

public final class TransitionState {
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final MutableFloatState progress;
    public final SizeTransform spring;

    public TransitionState(EnterTransition enterTransition, ExitTransition exitTransition) {
        // The SizeTransform has clipping on and returns the same spring for every initial and
        // target size pair; the spring's packed value holds 1 in both 32-bit halves.
        SizeTransform spring = AnimatedContentKt.SizeTransform(true, (initial, target) -> (androidx.compose.animation.core.FiniteAnimationSpec) app.motion.MotionSpecs.spring(1, new app.units.PackedSize(1L << 32 | 1L)));
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.progress = androidx.compose.runtime.b_2.w(0.0F);
        this.spring = spring;
    }
}
