package app.compose3;

import app.composables.ComposableBlock;

public abstract class DefaultSpringHolder {
    public static final ComposableBlock DefaultSpring;

    static {
        // Built once when the class loads, and shared by every user.
        DefaultSpring = new ComposableBlock(ProfileActionContent.deleteAccountItem, false, 702505138);
    }
}
