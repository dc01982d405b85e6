package app.splash2;

public abstract class SplashScreenHolder {
    public static final n2.b_2 composable;

    static {
        SplashScreenContent composableFunction = SplashScreenContent.INSTANCE;
        n2.b_2 composableLambda = new n2.b_2(composableFunction, false, -1672841835);
        // Assigned once at class load; every caller shares this value.
        composable = composableLambda;
    }
}
