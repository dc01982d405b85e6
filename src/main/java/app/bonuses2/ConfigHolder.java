package app.bonuses2;

public abstract class ConfigHolder {
    /**
     * Set once when the class loads and shared by every reader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda store;

    static {
        Object instance = BonusesDialogContentKt.getBonusesDialogContent();
        // The compiler already makes the content a ComposableLambda; wrapped again, the router's
        // four-argument call of it fails Kotlin's arity check.
        store = (androidx.compose.runtime.internal.ComposableLambda) instance;
    }
}
