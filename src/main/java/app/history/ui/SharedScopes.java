/*
 * Holds one lazy value, produced from a ScreenFactory through ff0.a_2.d.
 */
package app.history.ui;

import app.config.ScreenFactory;

import kotlin.Lazy;

public abstract class SharedScopes {
    public static final Lazy sharedScope$delegate = ff0.a_2.d(new ScreenFactory(8));
}
