// Stand-in for the R8-renamed TextUnitKt (di.wf_2): c(n) = n.sp and d(type, value) = the TextUnit
// packing, both as the packed long the compiled code passes around.
package di;

public final class wf_2 {
    private wf_2() {}

    private static final long UNIT_SP = 0x100000000L;

    public static long c(int value) { return d(UNIT_SP, (float) value); }

    public static long d(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
