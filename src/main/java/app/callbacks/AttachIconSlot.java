package app.callbacks;

import n2.b_2;

// Composable lambda wrapping the attach icon slot.
public abstract class AttachIconSlot {
    public static final b_2 attachIconSlot;

    static {
        IconSlotLambda iconSlotLambda = IconSlotLambda.attachIcon;
        // Wraps the shared attachIcon instance once, at class load.
        attachIconSlot = new b_2(iconSlotLambda, false, 1707908151);
    }
}
