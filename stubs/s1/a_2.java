// Stand-in for the R8-renamed foundation.layout InlineClassHelper (s1.a_2): a = throwIllegalArgumentException.
package s1;

public final class a_2 {
    private a_2() {}

    public static void a(String message) { throw new IllegalArgumentException(message); }
}
