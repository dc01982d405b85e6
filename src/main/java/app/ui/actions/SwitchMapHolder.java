/*
 * Builds a table sized by the number of RideChoice constants for use in switch statements. Only
 * ordinal 0 maps to case 1, and every other entry stays 0.
 */
package app.ui.actions;

import app.rennero.RideChoice;

public abstract class SwitchMapHolder
{
    public static final int[] $SwitchMap$app$rennero$PrinonoMode;

    static {
        int[] mapping = new int[RideChoice.values().length];
        try {
            // The first constant's ordinal maps to switch case 1.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$rennero$PrinonoMode = mapping;
    }
}
