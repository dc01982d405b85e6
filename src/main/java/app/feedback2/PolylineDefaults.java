/*
 * Holds one shared composable lambda wrapping the polyline content, built when the class loads.
 */
package app.feedback2;

import app.compose.lambda.ComposableLambdaImpl;

public abstract class PolylineDefaults {
    public static final ComposableLambdaImpl defaults = new ComposableLambdaImpl(PolylineStyle.polylineContent, false, 1873708151);
}
