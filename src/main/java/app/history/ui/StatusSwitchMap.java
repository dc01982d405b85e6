/*
 * Fills, at class load, a table sized by PaymentState.values() in which only ordinal 6 is set,
 * mapped to case 1; every other ordinal reads 0.
 */
package app.history.ui;

import app.model5.PaymentState;

// Ordinal-to-case table for switches over BonusStatus.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$model3$BonusStatus;

    static {
        int[] is = new int[PaymentState.values().length];
        try {
            is[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$BonusStatus = is;
    }
}
