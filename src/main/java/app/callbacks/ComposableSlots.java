/*
 * Builds two ComposableLambda constants once at class load, each from a QuantityIcons constant,
 * false and a distinct fixed key passed to N2.b_2: DECREASE backs firstSlot and INCREASE backs
 * secondSlot.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambdas wrapping the two QuantityIcons slots.
public abstract class ComposableSlots {
    public static final ComposableLambda firstSlot;
    public static final ComposableLambda secondSlot;

    static {
        QuantityIcons quantityIcons = QuantityIcons.DECREASE;
        firstSlot = n2.N2.b_2(quantityIcons, false, -1810299281);
        QuantityIcons quantityIcons2 = QuantityIcons.INCREASE;
        secondSlot = n2.N2.b_2(quantityIcons2, false, -1036036264);
    }
}
