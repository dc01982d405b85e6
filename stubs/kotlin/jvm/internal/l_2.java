// Stand-in for kotlin.jvm.internal.l_2: R8's name for kotlin.jvm.internal.Intrinsics.
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {
    }

    /** Intrinsics.areEqual */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
