/*
 * Exposes defaultConfig, a ComposableLambda that n2.N2.b_2 builds around
 * MviScreenContent.INSTANCE.
 */
package app.mvi;

public abstract class MviConfig {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultConfig = n2.N2.b_2(MviScreenContent.INSTANCE, false, 1582329459);
}
