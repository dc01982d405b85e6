/*
 * Holds one kotlin.Lazy, created once at class initialization from a ServiceFactory given the
 * number 12.
 */
package app.config.primary;

import app.auth.ServiceFactory;

public abstract class PrimaryHolder {
    public static final kotlin.Lazy holder = ff0.a_2.d(new ServiceFactory(12));
}
