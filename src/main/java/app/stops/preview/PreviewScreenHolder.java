/*
 * Holds one static ComposableLambda built from ScooterActivationContent.INSTANCE by n2.N2.b_2.
 */
package app.stops.preview;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewScreenHolder {

    public static final ComposableLambda content = n2.N2.b_2(ScooterActivationContent.INSTANCE, false, 551152237);
}
