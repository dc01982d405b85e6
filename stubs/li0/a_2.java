// Stand-in for li0.a_2: R8's name for kotlin.time.Duration, used boxed (field a holds the raw value)
// and through its static members on raw values. The raw-value functions of Duration have mangled
// JVM names, so they are bound once by name and called through method handles.
package li0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class a_2 {
    /** Read to initialise the Duration companion; carries no value. */
    public static final int d = 0;

    private static final MethodHandle IN_WHOLE_MILLISECONDS = bind("getInWholeMilliseconds-", 1);
    private static final MethodHandle MINUS = bind("minus-", 2);
    private static final MethodHandle TO_STRING = bind("toString-impl", 1);

    public final long a;

    public a_2(long rawValue) {
        this.a = rawValue;
    }

    /** Duration.inWholeMilliseconds */
    public static long c(long duration) {
        try {
            return (long) IN_WHOLE_MILLISECONDS.invokeExact(duration);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.minus(other) */
    public static long f(long duration, long other) {
        try {
            return (long) MINUS.invokeExact(duration, other);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.toString() */
    public static String h(long duration) {
        try {
            return (String) TO_STRING.invokeExact(duration);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** millis.toDuration(DurationUnit.MILLISECONDS) */
    public static long i(long millis) {
        return DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }

    private static MethodHandle bind(String prefix, int longParams) {
        for (Method m : Duration.class.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (m.getName().startsWith(prefix) && java.lang.reflect.Modifier.isStatic(m.getModifiers())
                    && p.length == longParams && (longParams < 2 || p[1] == long.class) && p[0] == long.class) {
                try {
                    return MethodHandles.publicLookup().unreflect(m);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("kotlin.time.Duration has no " + prefix);
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new IllegalStateException(t);
    }
}
