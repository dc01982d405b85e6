/*
 * Builds, once at class load, a static ComposableLambda around ViewModelContent.INSTANCE.
 */
package app.tariff2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentHolder {
    public static final ComposableLambda content = n2.N2.b_2(ViewModelContent.INSTANCE, false, 1639940208);


}
