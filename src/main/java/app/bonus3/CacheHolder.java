package app.bonus3;

import app.navigation6.ScreenFactory;

import ff0.p_2;

public abstract class CacheHolder {

    /**
     * Built once when the class loads and shared by all callers.
     */
    public static final p_2 cache = ff0.a_2.d(new ScreenFactory(23));
}
