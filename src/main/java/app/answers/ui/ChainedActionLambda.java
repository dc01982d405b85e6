/*
 * Click action that sends one intent and then calls onDone. Variant 0 sends OpenAction, and any
 * other variant sends OptionsAction.
 */
package app.answers.ui;

import app.address.intent.OpenAction;
import app.options.OptionsAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChainedActionLambda implements Function0 {
    public final int variant;
    public final Function1 onIntent;
    public final Function0 onDone;

    public ChainedActionLambda(Function1 k_2Var, Function0 a_2Var, int i2) {
        this.variant = i2;
        this.onIntent = k_2Var;
        this.onDone = a_2Var;
    }

    @Override
    public final Object invoke() {
        int i2 = this.variant;
        Function1 onIntent = this.onIntent;
        Function0 onDone = this.onDone;
        switch (i2) {
            case 0:
                // The intent is sent first, so onDone runs only after the intent callback returns.
                onIntent.invoke(OpenAction.INSTANCE);
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                onIntent.invoke(OptionsAction.INSTANCE);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
