/*
 * Maps EntryKind ordinals to switch case numbers: ordinal 6 maps to case 1, and every other
 * ordinal stays 0.
 */
package app.config2;

import app.model.EntryKind;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$EntryKind;

    static {
        int[] ordinals = new int[EntryKind.values().length];
        try {
            // The catch lets class loading finish when that enum constant is missing at run time,
            // leaving its slot 0.
            ordinals[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$EntryKind = ordinals;
    }
}
