// Stand-in for the R8-renamed IntOffsetKt (app.ui4.tf_2): a = IntOffset(x, y) as its packed value
// (x in the high 32 bits, y in the low 32 bits), the form the compiled callers pass around.
package app.ui4;

public final class tf_2 {
    private tf_2() {}

    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
