// Stand-in for the R8-renamed TextUnitKt (di.wf_2): c(n) = n.sp and d(type, value) = the TextUnit
// packing, both as the packed long the compiled code passes around.
// Delegates to app.ui4.wf_2, the one copy of this stand-in.
package di;



public final class wf_2 {
    private wf_2() {}

    public static long c(int value) {
        return app.ui4.wf_2.c(value);
    }

    public static long d(long unitType, float value) {
        return app.ui4.wf_2.d(unitType, value);
    }
}
