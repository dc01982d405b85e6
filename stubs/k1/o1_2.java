// Stand-in for k1.o1_2, R8's name for compose animation's TransitionKt: d = updateTransition(targetState, label) and
// c = createTransitionAnimation(transition, initial, target, spec, converter) in their compiled forms (composer,
// changed flags, $default mask). Hands on to the real functions.
package k1;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class o1_2 {
    private o1_2() {}

    public static <T> Transition<T> d(T targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State c(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec,
            TwoWayConverter converter, Composer composer, int changed) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, "ValueAnimation", composer, changed);
    }
}
