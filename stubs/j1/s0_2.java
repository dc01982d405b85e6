// Stand-in for the R8-renamed SingleValueAnimationKt (j1.s0_2): a = animateColorAsState(target, spec, label)
// of a packed color; R8 dropped the always-null finishedListener.
package j1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import obfcompose.Lib;

public final class s0_2 {
    private s0_2() {}

    private static final class H {
        static final MethodHandle COLOR = Lib.find(androidx.compose.animation.SingleValueAnimationKt.class, "animateColorAsState",
                long.class, AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);
    }

    /**
     * Unlike Compose's animateColorAsState, no finished listener can be given: null goes in with
     * its default bit set.
     */
    @SuppressWarnings("rawtypes")
    public static State a(long targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return (State) Lib.call(H.COLOR, targetValue, animationSpec, label, null, composer, changed, defaults | 8);
    }
}
