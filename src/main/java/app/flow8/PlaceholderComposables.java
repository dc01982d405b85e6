/*
 * Holds one ComposableLambda, built when the class initializes from the BonusesScreen singleton
 * via n2.N2.b_2.
 */
package app.flow8;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaceholderComposables {
    public static final ComposableLambda placeholder;

    static {
        BonusesScreen bonusesScreen = BonusesScreen.INSTANCE;
        placeholder = n2.N2.b_2(bonusesScreen, false, 1272919194);
    }
}
