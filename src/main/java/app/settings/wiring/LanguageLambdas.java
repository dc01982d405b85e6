package app.settings.wiring;

import lambdas.ComposableBlock;

public abstract class LanguageLambdas {
    /**
     * Shared block wrapping LanguageSelectorContent, created once with its fixed key.
     */
    public static final ComposableBlock languageLambda;

    static {
        languageLambda = new ComposableBlock(LanguageSelectorContent.INSTANCE, false, 2111262052);
    }
}
