/*
 * Builds an int table once at class load, indexed by FilterStatus ordinal, for switch statements
 * to look up case numbers.
 */
package app.telrono.ui;

import app.ticket.FilterStatus;

public abstract class FilterStatusMapping {
    // Switch table indexed by FilterStatus ordinal
    public static final int[] $SwitchMap$app$ticket$FilterStatus;

    static {
        // Sized to the enum's constant count; slots that are never written stay 0.
        int[] map = new int[FilterStatus.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves the slot at 0 instead of
        // failing class initialization.
        try {
            FilterStatus status = FilterStatus.ACTIVE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilterStatus status = FilterStatus.ACTIVE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ticket$FilterStatus = map;
    }
}
