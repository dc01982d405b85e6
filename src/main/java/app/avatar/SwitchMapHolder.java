/*
 * Builds, once at class load, an int table sized by DayOption.values().
 */
package app.avatar;

import app.rennero.DayOption;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$rennero$TripStatus;

    // Maps enum ordinals to switch case labels.
    static {
        int[] mapping = new int[DayOption.values().length];
        try {
            // Ordinal 0 maps to label 1; other ordinals stay 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$rennero$TripStatus = mapping;
    }
}
