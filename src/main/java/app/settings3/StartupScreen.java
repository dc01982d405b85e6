/*
 * Two-value enum, FIRST_LANGUAGE or PROFILE, with ordinals 0 and 1 by declaration order.
 */
package app.settings3;

public enum StartupScreen {
    FIRST_LANGUAGE,
    PROFILE
}
