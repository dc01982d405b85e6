/*
 * Builds one shared ComposableLambda, at class load, from DoneButtonContent's singleton.
 */
package app.ride.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaceholderComposable {
    public static final ComposableLambda composableLambda = n2.N2.b_2(DoneButtonContent.INSTANCE, false, 2147223713);
}
