/*
 * Holds one ComposableLambda, built from ArrowBackIcon.INSTANCE when the class loads.
 */
package app.language2;

public abstract class ArrowBackIconHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda content = n2.N2.b_2(ArrowBackIcon.INSTANCE, false, 638821049);
}
