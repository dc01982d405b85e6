package app.navigation3;

import composable.ComposableLambda;

public abstract class InsuranceScreenDefaults {
    /**
     * Shared lambda around the single InsuranceScreenContent instance, built once when the class
     * loads.
     */
    public final static ComposableLambda defaults;

    static {
        defaults = new ComposableLambda(InsuranceScreenContent.INSTANCE, false, -1455019202);
    }
}
