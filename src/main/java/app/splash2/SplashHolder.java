package app.splash2;

import app.auth.ServiceFactory;

public abstract class SplashHolder {
    /**
     * Created once at class load; all readers share this single provider.
     */
    public static final ff0.p_2 provider = ff0.a_2.d(new ServiceFactory(23));
}
