/*
 * At class load, fills int tables with case numbers for OrderStatus, TripType, CarColor,
 * PaymentState and CardBrand, each table sized to its enum's number of constants. Every write sits
 * in its own NoSuchFieldError catch, so a failed write leaves that slot at 0, meaning no case. The
 * public field receives only the table sized by CardBrand. The other tables stay local to this
 * initializer.
 */
package app.dispatch5;

import app.model3.CarColor;
import app.model3.CardBrand;
import app.model3.OrderStatus;
import app.model5.PaymentState;
import app.model3.TripType;

public abstract class ProtoEnumMapping {
    /**
     * Receives the table sized by CardBrand's constant count. Slots 0 to 4 hold 1 to 5, so slot 3
     * gives 4, and any further slot stays 0.
     */
    public static final int[] $SwitchMap$app$model3$OrderStatus;

    static {
        // Slot 1 is never written and stays 0. Slot 0 holds 1, and slots 2 to 9 hold 2 to 9.
        // OrderStatus needs at least ten constants, because an out-of-range slot throws
        // ArrayIndexOutOfBoundsException, which these catches do not cover.
        int[] is = new int[OrderStatus.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 9;
        } catch (NoSuchFieldError e) {}
        // TripType slots 0 to 3 hold 1 to 4, so the enum needs at least four constants.
        int[] is1 = new int[TripType.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
        // CarColor slots 0 to 15 hold 1 to 16, which requires sixteen or more constants.
        int[] is2 = new int[CarColor.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is2[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is2[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is2[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is2[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is2[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is2[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is2[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is2[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is2[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is2[15] = 16;
        } catch (NoSuchFieldError e) {}
        // PaymentState slots 0 to 3 hold 1 to 4.
        int[] is3 = new int[PaymentState.values().length];
        try {
            is3[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is3[3] = 4;
        } catch (NoSuchFieldError e) {}
        // CardBrand slots 0 to 4 hold 1 to 5, so the enum needs at least five constants.
        int[] is4 = new int[CardBrand.values().length];
        try {
            is4[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is4[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is4[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$OrderStatus = is4;
    }
}
