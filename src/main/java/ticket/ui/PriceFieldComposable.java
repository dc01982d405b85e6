/*
 * Captures a title, a text, a Painter icon, an int limit, a click action and an intent handler so
 * that a composer can later replay one of two comment-input composables with them. Kind 0 calls
 * FamilyComponents.CommentField, and any other value calls TicketCommentInput.CommentInputField.
 * Each receives the six values in constructor order, followed by the composer and the flags from
 * updateChangedFlags(3073).
 */
package ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.TicketCommentInput;
import app.ui4.FamilyComponents;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class PriceFieldComposable
implements SuspendFunction2 {

    public final int kind;
    public final String title;
    public final String text;
    public final Painter icon;
    public final int limit;
    public final Function0 onClick;
    public final Function1 intentHandler;

    /**
     * The seventh int is not stored. The limit is passed through as given with no range check
     * here, so zero or negative values reach the composable unchanged.
     */
    public PriceFieldComposable(String title, String text, Painter icon, int limit, Function0 onClick, Function1 intentHandler, int ignored, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.limit = limit;
        this.onClick = onClick;
        this.intentHandler = intentHandler;
    }

    // Re-runs the composable selected by kind with the given composer.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // A non-Composer p0 throws ClassCastException. p1 must be a non-null Integer, but its
        // value is not read.
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                FamilyComponents.CommentField(this.title, this.text, this.icon, this.limit, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                TicketCommentInput.CommentInputField(this.title, this.text, this.icon, this.limit, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
