/*
 * Captures a title, a text, a click action and an intent handler so that a composer can later
 * replay one of three seats-field composables with them. Kind 0 calls TicketSeatsField.SeatsField,
 * kind 1 calls SeatSelectionComposables.SeatsInput, and any other value, negative ones included,
 * calls SeatScreens.showSeatsField. Each receives the four values in constructor order, then the
 * composer and the flags from updateChangedFlags(1).
 */
package ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.TicketSeatsField;
import app.ui4.SeatScreens;

import app.ui5.SeatSelectionComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class TextComposable
implements SuspendFunction2 {

    public final int kind;
    public final String title;
    public final String text;
    public final Function0 onClick;
    public final Function1 intentHandler;

    /**
     * The fifth int is not stored, and no argument is null-checked here.
     */
    public TextComposable(String title, String text, Function0 onClick, Function1 intentHandler, int ignored, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.intentHandler = intentHandler;
    }

    // Re-runs the composable selected by kind with the given composer.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // A non-Composer p0 throws ClassCastException, and a null or non-Integer p1 fails the
        // check on the next line. Both happen before any composable runs.
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TicketSeatsField.SeatsField(this.title, this.text, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SeatSelectionComposables.SeatsInput(this.title, this.text, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SeatScreens.showSeatsField(this.title, this.text, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
