/*
 * Exposes one shared Lazy value, built by passing ApiCallTracingBlock(17) to ff0.a_2.d.
 */
package app.config2;

import app.phone3.ApiCallTracingBlock;

import kotlin.Lazy;

public abstract class ConstantsHolder {
    public static final Lazy defaultInstance = ff0.a_2.d(new ApiCallTracingBlock(17));
}
