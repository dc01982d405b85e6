package app.compose3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultSpringHolder {
    public static final ComposableLambda DefaultSpring;

    static {
        // Built once when the class loads, and shared by every user.
        DefaultSpring = n2.N2.b_2(ProfileActionContent.deleteAccountItem, false, 702505138);
    }
}
