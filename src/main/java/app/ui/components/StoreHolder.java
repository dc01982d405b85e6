package app.ui.components;

import composables.KeyedComposable;

public abstract class StoreHolder {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final KeyedComposable store;

    static {
        UnderstandButtonContent content =
                UnderstandButtonContent.INSTANCE;
        store = new KeyedComposable(
                content, false, 1406435204
        );
    }
}
