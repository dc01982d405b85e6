/*
 * Creates, when the class loads, a kotlin.Lazy through CoreFunctions.createLazy, using a
 * LanguageInitializer constructed with 7.
 */
package app.settings.wiring;

import app.phone3.LanguageInitializer;

import core.CoreFunctions;

public abstract class LanguageLazyHolder {
    public static final kotlin.Lazy value;

    static {
        value = CoreFunctions.createLazy(new LanguageInitializer(7));
    }
}
