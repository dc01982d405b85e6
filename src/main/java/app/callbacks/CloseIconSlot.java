package app.callbacks;

import n2.b_2;

/**
 * Wraps the shared closeIcon instance once, at class load.
 */
public abstract class CloseIconSlot {
    public static final b_2 closeIconSlot;

    static {
        IconSlotLambda iconSlotLambda = IconSlotLambda.closeIcon;
        closeIconSlot = new b_2(iconSlotLambda, false, -803639571);
    }
}
