package app.defaults;

import n2.b_2;

public abstract class AppDefaults {

    /**
     * Built once at class load; every reader shares this same instance.
     */
    public static final b_2 startupScreen = new b_2(LoadingContent.INSTANCE, false, -1422818523);
}
