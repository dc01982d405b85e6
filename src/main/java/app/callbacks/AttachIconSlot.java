/*
 * Exposes one shared ComposableLambda, built once at class load by passing
 * IconSlotLambda.attachIcon, false and a fixed key to N2.b_2.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambda wrapping the attach icon slot.
public abstract class AttachIconSlot {
    public static final ComposableLambda attachIconSlot;

    static {
        IconSlotLambda iconSlotLambda = IconSlotLambda.attachIcon;
        attachIconSlot = n2.N2.b_2(iconSlotLambda, false, 1707908151);
    }
}
