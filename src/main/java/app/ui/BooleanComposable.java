/*
 * Turns a boolean and a click action into a composable call. Kind 0 renders
 * ParkingOrderScreensKt.ChatButtonSection and any other kind renders ToggleSection.ToggleButton,
 * and both get the same flag and action.
 */
package app.ui;

import app.ui4.ParkingOrderScreensKt;
import app.ui4.ToggleSection;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Q2;

public final class BooleanComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 action;

    /**
     * The third argument is not stored; only flag, action and kind are kept.
     */
    public BooleanComposable(boolean flag, Function0 action, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((Integer) arg1).intValue();
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                // Kind 0 passes the constant 1 through b_2.H while the toggle branch passes 7, so
                // the two targets get different fixed flag values; the integer in arg1 is unboxed
                // but not used.
                int composedFlags = androidx.compose.runtime.b_2.H(1);
                ParkingOrderScreensKt.ChatButtonSection(flag, action, composer, composedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int composedFlags = androidx.compose.runtime.b_2.H(7);
                ToggleSection.ToggleButton(flag, action, composer, composedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
