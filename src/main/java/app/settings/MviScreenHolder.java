/*
 * Holds one ComposableLambda made at class initialization from MviScreenContent.INSTANCE, false
 * and an int constant.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MviScreenHolder {
    public static final ComposableLambda screen;

    static {
        MviScreenContent content = MviScreenContent.INSTANCE;
        screen = n2.N2.b_2(content, false, -818125144);
    }
}
