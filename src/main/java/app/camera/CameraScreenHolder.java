package app.camera;

public abstract class CameraScreenHolder {
    public static final n2.b_2 composable;

    static {
        CameraScreenContent composableFunction = CameraScreenContent.INSTANCE;
        // Built once at class load and shared by every screen that uses it.
        n2.b_2 composableLambda = new n2.b_2(composableFunction, false, -70166953);
        composable = composableLambda;
    }
}
