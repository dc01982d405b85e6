/*
 * Holds two packed colour longs and either a composable lambda or a Modifier, and on invoke draws
 * either PlaceholderIcon.GradientBackground or ScreenContent.placeholder with the Composer it
 * receives.
 */
package app.ui3;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import app.ui4.PlaceholderIcon;
import app.ui4.ScreenContent;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

/**
 * The variant decides what content holds: a ComposableLambda for 0, or a Modifier for 1. The
 * casts in invoke rely on this. The two targets take the colors in different positions.
 */
public final class LongPairLambda implements SuspendFunction2 {
    public final int variant;
    public final long colorA;
    public final long colorB;
    public final Object content;

    public LongPairLambda(long j0, long j1, ComposableLambda content, int i) {
        this.variant = 0;
        this.colorA = j0;
        this.colorB = j1;
        this.content = content;
    }

    public LongPairLambda(Modifier layoutModifier, long j0, long j1, int i) {
        this.variant = 1;
        this.content = layoutModifier;
        this.colorA = j0;
        this.colorB = j1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag value is fixed at 385 rather than taken from the constructor, and the
                // trailing 0 is passed as GradientBackground's last argument.
                int changed = b_2.H(385);
                // content is cast to Function3 here, so the ComposableLambda stored by the variant
                // 0 constructor must be usable as one.
                PlaceholderIcon.GradientBackground(this.colorA, this.colorB, (kotlin.jvm.functions.Function3) this.content, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Modifier variant uses the fixed flag value 1, run through b_2.H.
                int changed = b_2.H(1);
                ScreenContent.placeholder((Modifier) this.content, this.colorA, this.colorB, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
