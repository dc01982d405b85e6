/*
 * Click handler that hides the software keyboard when a controller is present, then sends one
 * intent. Variants 0 and 1 send ClearAction.
 */
package app.answers.ui;

import app.address.intent.SubmitAction;
import app.address.intent.ClearAction;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements Function0 {
    public final int variant;
    /**
     * May be null, in which case hiding is skipped but the intent is still sent.
     */
    public final SoftwareKeyboardController controller;
    public final Function1 onIntent;

    public ClickActionLambda(SoftwareKeyboardController r2_2Var, Function1 k_2Var, int i2) {
        this.variant = i2;
        this.controller = r2_2Var;
        this.onIntent = k_2Var;
    }

    @Override
    public final Object invoke() {
        int i2 = this.variant;
        SoftwareKeyboardController controller = this.controller;
        Function1 onIntent = this.onIntent;
        switch (i2) {
            case 0:
                // The keyboard is hidden before the intent is dispatched, so the handler sees the
                // keyboard already dismissed.
                if (controller != null) {
                    ((SoftwareKeyboardController) controller).hide();
                }
                onIntent.invoke(ClearAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                if (controller != null) {
                    ((SoftwareKeyboardController) controller).hide();
                }
                onIntent.invoke(ClearAction.INSTANCE);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 sends SubmitAction (search the address).
            default:
                if (controller != null) {
                    ((SoftwareKeyboardController) controller).hide();
                }
                onIntent.invoke(SubmitAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
