/*
 * Exposes ContentRenderer as a static ComposableLambda built once at class load.
 */
package app.bonus3;

public abstract class ThemeHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda content = n2.N2.b_2(ContentRenderer.INSTANCE, false, -1449209619);
}
