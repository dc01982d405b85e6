/*
 * Holds one kotlin.Lazy, created once at class initialization from a ServiceFactory given the
 * number 13.
 */
package app.config.secondary;

import app.auth.ServiceFactory;

public abstract class SecondaryHolder {
    public static final kotlin.Lazy holder = ff0.a_2.d(new ServiceFactory(13));
}
