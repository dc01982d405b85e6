package intercity3;

import kotlin.Lazy;

import app.screens2.ScreenFactory;

public abstract class CoroutineScopeHolder {
    /**
     * Built once when the class loads, from ScreenFactory(2), and shared by every caller.
     */
    public static final Lazy scope = ff0.a_2.d(new ScreenFactory(2));
}
