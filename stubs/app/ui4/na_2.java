// Stand-in for the R8-renamed TextRangeKt (app.ui4.na_2): b = TextRange(start, end) as its packed long.
package app.ui4;

public final class na_2 {
    private na_2() {}

    public static long b(int start, int end) {
        if (start < 0 || end < 0) throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
