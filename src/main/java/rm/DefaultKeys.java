/*
 * Holds one composable lambda, built once from a serializer singleton.
 */
package rm;

public abstract class DefaultKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_KEY = n2.N2.b_2(AddressComponentNetworkModelSerializer.INSTANCE, false, -205634128);
}
