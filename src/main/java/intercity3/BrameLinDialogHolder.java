package intercity3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BrameLinDialogHolder {
    public static final ComposableLambda dialog;

    static {
        // Wraps the singleton BrameLinDialogLambda once at class load, with a fixed integer
        // key.
        BrameLinDialogLambda lambdaFunction = BrameLinDialogLambda.instance;
        int i = 1587577681;
        dialog = n2.N2.b_2(lambdaFunction, false, i);
    }
}
