package viewmodel;

import n2.b_2;

public abstract class IntentComposableHolder {
    /**
     * Wraps ViewModelIntentContent once, so all callers share this composable instance.
     */
    public static final b_2 composableLambda = new b_2(ViewModelIntentContent.INSTANCE, false, 1540831870);
}
