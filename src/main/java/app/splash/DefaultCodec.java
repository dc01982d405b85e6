package app.splash;

import n2.b_2;

/**
 * Composable lambda created once and shared.
 */
public abstract class DefaultCodec {
    public static final b_2 lambda1;

    static {
        // Built once when the class is initialised and shared by every caller.
        SplashLogoContent splashLogoContent = SplashLogoContent.Instance;
        lambda1 = new b_2(splashLogoContent, false, 2099275351);
    }
}
