/*
 * Defines the app_set_id Feature at version 1, plus a one-element array holding it.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdFeatures {
    public static final Feature appSetIdFeature = new Feature("app_set_id", 1L);
    public static final Feature[] features = {appSetIdFeature};
}
