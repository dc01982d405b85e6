/*
 * Holds one shared composable lambda wrapping the marker content, created in the static
 * initializer when the class loads.
 */
package app.feedback2;

import app.compose.lambda.ComposableLambdaImpl;

public abstract class MarkerDefaults {
    public static final ComposableLambdaImpl defaults;

    static {
        MarkerStyle markerStyle = MarkerStyle.markerContent;
        defaults = new ComposableLambdaImpl(markerStyle, false, -985455151);
    }
}
