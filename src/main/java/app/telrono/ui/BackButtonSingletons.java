/*
 * Keeps one shared composable lambda for the back icon, built from BackIconContent once at class
 * initialization.
 */
package app.telrono.ui;

public abstract class BackButtonSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambda backIconLambda;

    static {
        BackIconContent backIconContent = BackIconContent.INSTANCE;
        backIconLambda = n2.N2.b_2(backIconContent, false, -1445311178);
    }
}
