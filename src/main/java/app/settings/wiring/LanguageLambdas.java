/*
 * Builds one ComposableLambda when the class loads, from LanguageSelectorContent.INSTANCE through
 * n2.N2.b_2 with false and a fixed int.
 */
package app.settings.wiring;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LanguageLambdas {
    public static final ComposableLambda languageLambda;

    static {
        languageLambda = n2.N2.b_2(LanguageSelectorContent.INSTANCE, false, 2111262052);
    }
}
