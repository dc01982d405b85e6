// Stand-in for the R8-renamed SplineBasedFloatDecayAnimationSpec_androidKt (j1.z0_2): a = rememberSplineBasedDecay().
package j1;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

public final class z0_2 {
    private z0_2() {}

    public static <T> DecayAnimationSpec<T> a(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
