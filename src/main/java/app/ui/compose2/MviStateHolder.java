package app.ui.compose2;

import app.compose.ComposableLambda;

public abstract class MviStateHolder {
    /**
     * Shares ViewModelIntentEffect as a single composable lambda instance.
     */
    public static final ComposableLambda STATE_HOLDER = new ComposableLambda(ViewModelIntentEffect.INSTANCE, false, -118415187);
}
