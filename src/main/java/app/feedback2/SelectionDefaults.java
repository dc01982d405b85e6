/*
 * Holds one shared composable lambda wrapping the selection marker content, built when the class
 * loads.
 */
package app.feedback2;

import app.compose.lambda.ComposableLambdaImpl;

public abstract class SelectionDefaults {
    public static final ComposableLambdaImpl defaults = new ComposableLambdaImpl(MarkerStyle.selectionContent, false, -1775365317);
}
