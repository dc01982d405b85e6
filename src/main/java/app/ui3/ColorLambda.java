/*
 * Replays ColorViews.render with one captured long each time it is invoked with a Composer and an
 * Integer, returning Unit.
 */
package app.ui3;

import app.ui4.ColorViews;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ColorLambda implements kotlin.jvm.functions.Function2 {
    public final long $imageAlpha;

    /**
     * The int argument is dropped; only imageAlpha is kept.
     */
    public ColorLambda(int i, long imageAlpha) {
        this.$imageAlpha = imageAlpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.H(1);
        ColorViews.render(this.$imageAlpha, composer, changed);
        return Unit.INSTANCE;
    }
}
