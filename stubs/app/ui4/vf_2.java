// Stands in for the R8-renamed IntSizeKt (app.ui4.vf_2): g = IntSize.toSize on packed values (an
// IntSize's ints in, the Size's float bits out; width in the high 32 bits).
package app.ui4;

public final class vf_2 {
    private vf_2() {}

    public static long g(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
