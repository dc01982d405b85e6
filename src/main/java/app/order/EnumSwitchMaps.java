/*
 * Builds, once at class load, tables from enum position to a case number starting at 1, and
 * publishes the PriceType table as modeSwitchMap.
 */
package app.order;

import app.model3.PriceType;
import app.model3.CardBrand;

public abstract class EnumSwitchMaps {
    public static final int[] modeSwitchMap;

    static {
        // Length follows PriceType's constant count; entries 0 to 3 become 1 to 4, so position 2
        // maps to 3, and any later position keeps 0.
        int[] modeMap = new int[PriceType.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] statusMap = new int[CardBrand.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        modeSwitchMap = modeMap;
    }
}
