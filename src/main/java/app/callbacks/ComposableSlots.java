package app.callbacks;

import n2.b_2;

// Composable lambdas wrapping the two QuantityIcons slots.
public abstract class ComposableSlots {
    public static final b_2 firstSlot;
    public static final b_2 secondSlot;

    static {
        // DECREASE backs firstSlot and INCREASE backs secondSlot, built once at class load.
        QuantityIcons quantityIcons = QuantityIcons.DECREASE;
        firstSlot = new b_2(quantityIcons, false, -1810299281);
        QuantityIcons quantityIcons2 = QuantityIcons.INCREASE;
        secondSlot = new b_2(quantityIcons2, false, -1036036264);
    }
}
