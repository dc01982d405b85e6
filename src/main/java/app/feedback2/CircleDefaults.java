/*
 * Holds one shared composable lambda wrapping the circle content, built when the class loads.
 */
package app.feedback2;

import app.compose.lambda.ComposableLambdaImpl;

public abstract class CircleDefaults {
    public static final ComposableLambdaImpl defaults = new ComposableLambdaImpl(MarkerStyle.circleContent, false, -727270778);
}
