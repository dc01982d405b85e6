/*
 * Builds ordinal-to-case lookup tables for three model enums during class initialization. Each
 * table is sized to its enum's constant count, and any slot that is never assigned stays 0. Only
 * the OrderStatus table is published, through the static field.
 */
package app.screens2;

import app.model3.TripType;
import app.model3.CardBrand;
import app.model3.OrderStatus;

// Ordinal lookup tables for switches over the model enums.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$model$Category;

    static {
        int[] categoryMap = new int[TripType.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The OrderStatus table fills only ordinals 5 to 8, so ordinal 6 maps to case 2, and
        // ordinals 0 to 4 read 0.
        int[] statusMap = new int[OrderStatus.values().length];
        try {
            statusMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[8] = 4;
        } catch (NoSuchFieldError e) {}
        // The field keeps its name as it stands but holds the OrderStatus table.
        $SwitchMap$model$Category = statusMap;
        int[] modeMap = new int[CardBrand.values().length];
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
        try {
            modeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
