/*
 * Builds, once at class load, a static ComposableLambda around AddStoppingButtonContent.INSTANCE.
 */
package app.stops.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToggleHolder {
    public static final ComposableLambda content = n2.N2.b_2(AddStoppingButtonContent.INSTANCE, false, -65997370);
}
