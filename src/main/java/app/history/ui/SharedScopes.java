package app.history.ui;

import app.config.ScreenFactory;

import ff0.p_2;

/**
 * Holds the delegate whose value is built from ScreenFactory(8).
 */
public abstract class SharedScopes {
    public static final p_2 sharedScope$delegate = ff0.a_2.d(new ScreenFactory(8));
}
