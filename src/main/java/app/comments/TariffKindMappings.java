/*
 * Builds a table once, at class load, that maps each TariffKind ordinal to a 1-based case number
 * for switches over that enum.
 */
package app.comments;

import model.TariffKind;

public abstract class TariffKindMappings {
    public static final int[] $SwitchMap$model$TariffKind;

    static {
        int[] mapping = new int[TariffKind.values().length];
        try {
            // Ordinals 0, 1 and 2 map to 1, 2 and 3, and any further ordinal keeps the default 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$TariffKind = mapping;
    }
}
