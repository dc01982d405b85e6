/*
 * Composable lambda that renders one of two screens from stored state and an action callback. Mode
 * 0 shows DriverStatusUi.NotificationBanner, and any other mode shows SearchScreen; each call
 * returns Unit.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.sheet.State;

import app.ui5.DriverStatusUi;
import app.ui5.SearchScreenKt;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;

    /**
     * Must be a State in mode 0 and a search.SearchState in any other mode, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object sheetState;

    public final kotlin.jvm.functions.Function1 onAction;

    public ScreenActionLambda(Object bottomSheetState, kotlin.jvm.functions.Function1 onAction, int flags, int mode) {
        this.mode = mode;
        this.sheetState = bottomSheetState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast below throws.
        int currentMode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (currentMode) {
            case 0: {
                int changed = androidx.compose.runtime.b_2.H(1);
                DriverStatusUi.NotificationBanner((State) this.sheetState, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.H(1);
                SearchScreenKt.SearchScreen((search.SearchState) this.sheetState, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
