/*
 * Same pattern for the close icon: closeIconSlot is built once at class load from
 * IconSlotLambda.closeIcon with its own key.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CloseIconSlot {
    public static final ComposableLambda closeIconSlot;

    static {
        IconSlotLambda iconSlotLambda = IconSlotLambda.closeIcon;
        closeIconSlot = n2.N2.b_2(iconSlotLambda, false, -803639571);
    }
}
