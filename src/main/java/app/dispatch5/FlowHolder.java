package app.dispatch5;

import n2.b_2;

public abstract class FlowHolder {
    public static final b_2 composable;

    static {
        // Wraps OrderActiveContent.INSTANCE once at class load, with a fixed integer key.
        OrderActiveContent lambdaContent = OrderActiveContent.INSTANCE;
        int i = 1180659587;
        composable = new b_2(lambdaContent, false, i);
    }
}
