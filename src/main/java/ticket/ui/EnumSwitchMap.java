/*
 * Builds, once at class load, an int table indexed by AlertState ordinal in which index 0 holds 1
 * and every other index holds 0.
 */
package ticket.ui;

import app.rennero.AlertState;

public abstract class EnumSwitchMap {

    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$rennero$AlertState;

    static {
        int[] ordinals = new int[AlertState.values().length];
        try {
            ordinals[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$app$rennero$AlertState = ordinals;
    }
}
