package app.help.ui;

import app.compose.ComposableLambda;

/**
 * Holds one ComposableLambda for the help chapters screen, created at class load.
 */
public abstract class HelpChaptersLambdas {
    public static final ComposableLambda screenLambda;

    static {
        screenLambda = new ComposableLambda(HelpChaptersScreen.instance, false, 485459659);
    }
}
