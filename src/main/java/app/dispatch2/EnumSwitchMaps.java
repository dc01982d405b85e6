/*
 * Builds int lookup tables once, when the class initialises, indexed by enum ordinal. Each slot
 * that is set holds a case number counting up from 1. Every slot left unset stays 0. Two of the
 * tables are exposed through static fields.
 */
package app.dispatch2;

import app.model5.PaymentState;
import app.model3.PaymentMethod;
import app.model3.ErrorCode;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$app$model3$ServiceType;
    /**
     * Holds the table sized by PaymentMethod that is built below.
     */
    public static final int[] $SwitchMap$app$model3$PaymentType;

    // Switch tables indexed by enum ordinal
    static {
        // Sized by the count of ErrorCode values. Ordinal 6 maps to 1, ordinal 39 to 2 and ordinal
        // 29 to 3.
        int[] serviceTypes = new int[ErrorCode.values().length];
        try {
            serviceTypes[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypes[39] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serviceTypes[29] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$ServiceType = serviceTypes;
        // PaymentMethod ordinals 0, 1, 3 and 2 map to 1, 2, 3 and 4, so ordinal 3 gives case 3
        // while ordinal 2 gives case 4.
        int[] paymentTypes = new int[PaymentMethod.values().length];
        try {
            paymentTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        int[] paymentStates = new int[PaymentState.values().length];
        try {
            paymentStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStates[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$PaymentType = paymentTypes;
    }
}
