package app.answers.ui;

public abstract class HomeComposables {
    public static final n2.b_2 composableLambda;

    static {
        HomeContent content = HomeContent.INSTANCE;
        // Built once at class load around the single HomeContent instance.
        composableLambda = new n2.b_2(content, false, 1707213797);
    }
}
