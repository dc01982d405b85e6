/*
 * Holds one composable lambda, built once at class load by n2.N2.b_2 from the map-unavailable
 * content.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda content = n2.N2.b_2(MapUnavailableContentKt.getMapUnavailableContent(), false, 1308785235);
}
