/*
 * Keeps one shared AppSettingsHelper, built with the argument 14, in a static field.
 */
package app.holder;

import app.settings4.AppSettingsHelper;

public abstract class ServiceHolder {
    public static final AppSettingsHelper service = new AppSettingsHelper(14);
}
