package app.ui.confirm;

public abstract class ComposableLambdaHolder {
    public static final n2.b_2 lambdaPrimary;
    public static final n2.b_2 lambdaSecondary;

    static {
        // Created once at class load, so every use shares these two instances.
        ConfirmButtonContent primary = ConfirmButtonContent.primary;
        lambdaPrimary = new n2.b_2(primary, false, 2016223308);
        ConfirmButtonContent secondary = ConfirmButtonContent.secondary;
        lambdaSecondary = new n2.b_2(secondary, false, 1711484867);
    }
}
