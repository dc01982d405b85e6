/*
 * Captures title, text and hint strings, a click action and an intent handler so that a composer
 * can later replay one of three input composables with them. Each target receives the five values
 * in constructor order, then the composer and the updated flags, and every branch returns
 * Unit.INSTANCE. The kind is final, so one instance renders the same composable on every replay.
 */
package ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.PriceInputs;
import app.ui4.PriceInputRows;

import app.ui5.PaymentComposables2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class TextFieldComposable
implements SuspendFunction2 {

    public final int kind;
    public final String title;
    public final String text;
    public final String hint;
    public final Function0 onClick;
    public final Function1 intentHandler;

    /**
     * The sixth int is not stored. The hint is passed as the third string, after title and text,
     * which is the order each target takes.
     */
    public TextFieldComposable(String title, String text, String hint, Function0 onClick, Function1 intentHandler, int ignored, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.onClick = onClick;
        this.intentHandler = intentHandler;
    }

    // Re-runs the composable selected by kind with the given composer.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // A non-Composer p0 throws ClassCastException here, before the p1 check and before any
        // composable runs.
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        // p1 must be a non-null Integer for the earlier cast. Kind 0 renders PriceInputField, kind
        // 1 CashPaymentContent, and any other value PriceInputRow. All three get the same changed
        // flags.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PriceInputs.PriceInputField(this.title, this.text, this.hint, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentComposables2.CashPaymentContent(this.title, this.text, this.hint, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PriceInputRows.PriceInputRow(this.title, this.text, this.hint, this.onClick, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
