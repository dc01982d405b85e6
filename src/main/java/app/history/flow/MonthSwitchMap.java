/*
 * Builds, once at class load, a lookup table indexed by Month ordinal that turns each month into a
 * case number from 1 to 12. A switch can then dispatch on that int instead of on the enum. Any
 * slot that is never assigned keeps the default 0.
 */
package app.history.flow;

import java.time.Month;

public abstract class MonthSwitchMap {
    public static final int[] $SwitchMap$j$$time$Month;

    static {
        // Sized from Month.values() so that every ordinal has a slot.
        int[] is = new int[Month.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the others still filled.
        try {
            // JANUARY has ordinal 0, so is[0] becomes 1; DECEMBER, with ordinal 11, gets 12.
            is[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Published only after all twelve slots are set.
        $SwitchMap$j$$time$Month = is;
    }
}
