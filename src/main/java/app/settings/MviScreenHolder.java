package app.settings;

import composables.KeyedComposable;

public abstract class MviScreenHolder {
    public static final KeyedComposable screen;

    static {
        MviScreenContent content = MviScreenContent.INSTANCE;
        // A single instance wrapping MviScreenContent, created when the class loads.
        screen = new KeyedComposable(content, false, -818125144);
    }
}
