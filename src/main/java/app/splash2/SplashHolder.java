/*
 * Holds a lazy value that ServiceFactory(23) creates on first access.
 */
package app.splash2;

import app.auth.ServiceFactory;

public abstract class SplashHolder {
    public static final kotlin.Lazy provider = ff0.a_2.d(new ServiceFactory(23));
}
