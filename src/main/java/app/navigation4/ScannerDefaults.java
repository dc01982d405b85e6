package app.navigation4;

import app.phone3.ApiCallTracingBlock;

import ff0.p_2;

public abstract class ScannerDefaults {
    /**
     * Single static default; every reader of this field sees the same instance.
     */
    public static final p_2 defaultProvider = ff0.a_2.d(new ApiCallTracingBlock(18));
}
