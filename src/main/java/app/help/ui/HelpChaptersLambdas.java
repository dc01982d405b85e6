/*
 * Wraps HelpChaptersScreen.instance in one static ComposableLambda through n2.N2.b_2 with a fixed
 * integer.
 */
package app.help.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HelpChaptersLambdas {
    public static final ComposableLambda screenLambda;

    static {
        screenLambda = n2.N2.b_2(HelpChaptersScreen.instance, false, 485459659);
    }
}
