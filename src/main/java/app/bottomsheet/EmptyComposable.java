/*
 * Shared stateless composable body that emits nothing of its own; it only inspects the change
 * mask.
 */
package app.bottomsheet;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class EmptyComposable implements kotlin.jvm.functions.Function2 {

    public static final EmptyComposable INSTANCE = new EmptyComposable();

    public EmptyComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Looks at the low two bits; Q2.B and Q2.R are reached only when they equal 2, so a mask
        // of 6 qualifies but 3 does not.
        if ((((Number) changed).intValue() & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        }
        return Unit.INSTANCE;
    }
}
