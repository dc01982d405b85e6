package app.answers.ui;

import app.location.OpenAction;
import app.options.OptionsAction;

import kotlin.Unit;

import tf0.a_2;
import tf0.k_2;

/**
 * Sends an intent, then calls onDone; variant 0 sends OpenAction, any other OptionsAction.
 */
public final class ChainedActionLambda implements a_2 {
    public final int variant;
    public final k_2 onIntent;
    public final a_2 onDone;

    public ChainedActionLambda(k_2 k_2Var, a_2 a_2Var, int i2) {
        this.variant = i2;
        this.onIntent = k_2Var;
        this.onDone = a_2Var;
    }

    @Override
    public final Object invoke() {
        int i2 = this.variant;
        k_2 onIntent = this.onIntent;
        a_2 onDone = this.onDone;
        switch (i2) {
            case 0:
                // The intent goes out before onDone runs; if it throws, onDone is not called.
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
