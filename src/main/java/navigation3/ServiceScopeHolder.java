/*
 * Holds a single kotlin.Lazy, created by ff0.a_2.d around ScreenFactory(1), shared by all callers.
 */
package navigation3;

import kotlin.Lazy;

import app.screens2.ScreenFactory;

public abstract class ServiceScopeHolder {
    public static final Lazy scope = ff0.a_2.d(new ScreenFactory(1));
}
