package intercity3;

import n2.b_2;

public abstract class BrameLinDialogHolder {
    public static final b_2 dialog;

    static {
        // Wraps the singleton BrameLinDialogLambda once at class load, with a fixed integer
        // key.
        BrameLinDialogLambda lambdaFunction = BrameLinDialogLambda.instance;
        int i = 1587577681;
        dialog = new b_2(lambdaFunction, false, i);
    }
}
