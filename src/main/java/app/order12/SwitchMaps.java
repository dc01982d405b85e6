/*
 * Builds a table from CardBrand ordinals to case numbers 1 through 5 and exposes it as switchMap;
 * tables for ErrorCode and PriceType are filled in the same way.
 */
package app.order12;

import app.model3.PriceType;
import app.model3.ErrorCode;
import app.model3.CardBrand;

public abstract class SwitchMaps {
    public static final int[] switchMap;

    // Only the last table is kept; the first two are built and discarded.
    static {
        // The size comes from ErrorCode.values(), so ErrorCode needs at least 41 constants; with
        // fewer, index 40 throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // catches do not stop.
        int[] eventTypes = new int[ErrorCode.values().length];
        try {
            eventTypes[35] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[37] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[39] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[40] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[38] = 5;
        } catch (NoSuchFieldError e) {}
        int[] displayModes = new int[PriceType.values().length];
        try {
            displayModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Entries not set stay 0. Example: ordinals 0 to 4 map to 1 through 5, a sixth CardBrand
        // ordinal maps to 0, and fewer than five constants make the initializer throw.
        int[] statusKinds = new int[CardBrand.values().length];
        try {
            statusKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        switchMap = statusKinds;
    }
}
