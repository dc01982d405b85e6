/*
 * Builds, once at class load, a static ComposableLambda around RemoveIconContent.INSTANCE.
 */
package app.stops.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RemoveIconHolder {


    public static final ComposableLambda content = n2.N2.b_2(RemoveIconContent.INSTANCE, false, -456153217);

}
