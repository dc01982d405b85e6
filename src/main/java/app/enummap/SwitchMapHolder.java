/*
 * Builds a switch table sized to the number of OrderStatus constants, storing 1 at index 3 and 2
 * at index 4; every other entry stays 0.
 */
package app.enummap;

import app.model3.OrderStatus;

public abstract class SwitchMapHolder {

    // switch table indexed by OrderState ordinal
    public static final int[] orderStateSwitchMap;

    static {
        int[] iArr = new int[OrderStatus.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        orderStateSwitchMap = iArr;
    }
}
