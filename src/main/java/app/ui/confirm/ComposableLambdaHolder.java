/*
 * Holds two shared composable lambdas for the yes and no confirm buttons. They are created once at
 * class load from the ConfirmButtonContent companion, primary first.
 */
package app.ui.confirm;

public abstract class ComposableLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaPrimary;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaSecondary;

    static {
        ConfirmButtonContent primary = ConfirmButtonContent.Companion.getYesButton();
        lambdaPrimary = n2.N2.b_2(primary, false, 2016223308);
        ConfirmButtonContent secondary = ConfirmButtonContent.Companion.getNoButton();
        lambdaSecondary = n2.N2.b_2(secondary, false, 1711484867);
    }
}
