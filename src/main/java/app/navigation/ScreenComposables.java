package app.navigation;

/**
 * Wraps the IntentScreenContent singleton once in a static n2.b_2 with the flag false.
 */
public abstract class ScreenComposables {
    public static final n2.b_2 content;

    static {
        IntentScreenContent screen = IntentScreenContent.INSTANCE;
        content = new n2.b_2(screen, false, 2139473080);
    }
}
