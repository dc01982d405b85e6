/*
 * Holds two shared ComposableLambda constants, built by n2.N2.b_2 from the primary and secondary
 * content of AddressComponentNetworkModelSerializer.
 */
package app.style;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Defaults {
    public static final ComposableLambda primaryStyle = n2.N2.b_2(AddressComponentNetworkModelSerializer.primaryContent, false, -240405735);
    public static final ComposableLambda secondaryStyle = n2.N2.b_2(AddressComponentNetworkModelSerializer.secondaryContent, false, 2051938242);
}
