package app.bonuses2;

public abstract class ConfigHolder {
    /**
     * Set once when the class loads and shared by every reader.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda store;

    static {
        Object instance = BonusesDialogContentKt.getBonusesDialogContent();
        androidx.compose.runtime.internal.ComposableLambda composableLambda = n2.N2.b_2(instance, false, 643282639);
        // Assigned in the static block, so it is ready before any access.
        store = composableLambda;
    }
}
