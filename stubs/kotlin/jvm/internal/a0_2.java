// Stand-in for kotlin.jvm.internal.a0_2: R8's name for kotlin.jvm.internal.Reflection, whose
// factory (a) makes KClass objects.
package kotlin.jvm.internal;

public final class a0_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private a0_2() {
    }
}
