package app.dispatch2;

import app.compose.ComposableLambda;

public abstract class FlowDefaults {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda defaultOption = new ComposableLambda(PaymentSheetContent.instance, false, 1006498425);
}
