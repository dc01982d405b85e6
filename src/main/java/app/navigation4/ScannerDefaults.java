/*
 * Exposes one shared Lazy value, built by passing ApiCallTracingBlock(18) to ff0.a_2.d.
 */
package app.navigation4;

import app.phone3.ApiCallTracingBlock;

import kotlin.Lazy;

public abstract class ScannerDefaults {
    public static final Lazy defaultProvider = ff0.a_2.d(new ApiCallTracingBlock(18));
}
