package app.config2;

import app.phone3.ApiCallTracingBlock;

import ff0.p_2;

public abstract class ConstantsHolder {
    /**
     * Single static default; every reader of this field sees the same instance.
     */
    public static final p_2 defaultInstance = ff0.a_2.d(new ApiCallTracingBlock(17));
}
