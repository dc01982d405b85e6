// Stand-in for the R8-renamed IntOffsetKt (app.ui4.tf_2): a = IntOffset(x, y) as its packed value
// (x in the high 32 bits, y in the low 32 bits), the form the compiled callers pass around.
package app.ui4;

public final class tf_2 {
    private tf_2() {}

    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Offset.round(): the packed Offset's floats rounded to the packed IntOffset */
    public static long f(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return a(x, y);
    }
}
