package app.screens2;

import n2.b_2;

public abstract class SharedOptions {
    public static final b_2 defaultOptions;

    static {
        ScreenComposable screenComposable = ScreenComposable.instance;
        // Built once at class load; ScreenFactory variant 0 reuses this same instance.
        defaultOptions = new b_2(screenComposable, false, 1068647262);
    }
}
