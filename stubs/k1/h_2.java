// Stand-in for the R8-renamed animateValueAsState (k1.h_2.c): target value, converter, spec, visibility threshold and
// label, then the composer (no finished listener is passed). A set mask bit means "use the default".
package k1;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class h_2 {
    private h_2() {}

    public static <T, V extends AnimationVector> State<T> c(T targetValue, TwoWayConverter<T, V> converter, AnimationSpec<T> spec,
            T visibilityThreshold, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateValueAsState(targetValue, converter, spec, visibilityThreshold, label, null, composer,
                changed, mask);
    }
}
