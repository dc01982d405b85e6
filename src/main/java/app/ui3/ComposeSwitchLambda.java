/*
 * Wraps one composable lambda and, on invoke, passes it either to DebugShimmer.ShimmerEffect or to
 * TopBarStyles.Header, with a fixed flag value of 7 run through b_2.H.
 */
package app.ui3;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import app.ui4.DebugShimmer;
import androidx.compose.runtime.internal.ComposableLambda;
import functions.SuspendFunction2;
import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ComposeSwitchLambda implements SuspendFunction2 {
    public final int variant;
    public final ComposableLambda content;

    public ComposeSwitchLambda(ComposableLambda composableLambda, int i, int i2) {
        // The third constructor argument picks the target: 0 selects ShimmerEffect and every other
        // value selects Header.
        this.variant = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The Integer second argument is only unboxed; its value reaches neither target.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = b_2.H(7);
                DebugShimmer.ShimmerEffect(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = b_2.H(7);
                TopBarStyles.Header(this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
