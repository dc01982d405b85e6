package intercity3;

import ff0.p_2;

import app.screens2.ScreenFactory;

public abstract class CoroutineScopeHolder {
    /**
     * Built once when the class loads, from ScreenFactory(2), and shared by every caller.
     */
    public static final p_2 scope = ff0.a_2.d(new ScreenFactory(2));
}
