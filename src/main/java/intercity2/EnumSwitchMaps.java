/*
 * Builds, once at class initialization, int tables that turn enum positions into 1-based case
 * numbers, with unset slots reading 0.
 */
package intercity2;

import app.model3.VehicleType2;
import app.model3.StashState;
import app.tickets.TicketStatus;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$visibility$VisibilityState;

    static {
        int[] visibilityMap = new int[TicketStatus.values().length];
        // Each store has its own catch, so a NoSuchFieldError for one constant leaves only that
        // slot at 0.
        try {
            visibilityMap[TicketStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilityMap[TicketStatus.Hidden.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] primaryMap = new int[VehicleType2.values().length];
        try {
            primaryMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            primaryMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            primaryMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            primaryMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The VehicleType2 table is stored in the field named for VisibilityState: position 2
        // reads 3, and a position past 3 reads 0.
        $SwitchMap$app$visibility$VisibilityState = primaryMap;
        int[] secondaryMap = new int[StashState.values().length];
        try {
            secondaryMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            secondaryMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
