// Stand-in for the R8-renamed EnterExitTransitionKt constants (androidx.compose.animation c_2): a = the
// invalid IntSize (Int.MIN_VALUE, Int.MIN_VALUE) as its packed long.
package androidx.compose.animation;

public final class c_2 {
    private c_2() {}

    public static final long a = ((long) Integer.MIN_VALUE << 32) | (Integer.MIN_VALUE & 0xFFFFFFFFL);
}
