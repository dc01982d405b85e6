package app.flow8;

import app.compose.lambda.ComposableLambda;

public abstract class PlaceholderComposables {
    public static final ComposableLambda placeholder;

    static {
        BonusesScreen bonusesScreen = BonusesScreen.INSTANCE;
        // Built once at class load and shared; wraps the BonusesScreen singleton.
        placeholder = new ComposableLambda(bonusesScreen, false, 1272919194);
    }
}
