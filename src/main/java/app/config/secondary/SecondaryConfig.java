package app.config.secondary;

public abstract class SecondaryConfig {
    /**
     * Same shape as PrimaryConfig.settings, but built from OrderIntentScreen.instance with its own
     * number.
     */
    public static final n2.b_2 settings = new n2.b_2(OrderIntentScreen.instance, false, -932285780);
}
