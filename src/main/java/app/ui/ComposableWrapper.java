/*
 * Captures an enabled flag, a count, an alpha, a click action and change flags. On invoke it draws
 * TripScreens2.showAnimatedButton with them and the supplied composer.
 */
package app.ui;

import app.ui4.TripScreens2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Q2;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int count;
    public final float alpha;
    public final Function0 action;
    public final int changed;

    public ComposableWrapper(boolean enabled, int count, float alpha, Function0 action, int changed) {
        this.enabled = enabled;
        this.count = count;
        this.alpha = alpha;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Integer) arg1).intValue();
        // The stored changed value is passed with its lowest bit set through b_2.H; the integer in
        // arg1 is unboxed but plays no part.
        int flags = androidx.compose.runtime.b_2.H(changed | 1);
        float alpha = this.alpha;
        Function0 action = this.action;
        TripScreens2.showAnimatedButton(enabled, count, alpha, action, composer, flags);
        return Unit.INSTANCE;
    }
}
