// Stand-in for kotlin.jvm.internal.z_2: R8's name for Ref.ObjectRef, the mutable cell a lambda
// captures a local variable in (field a = element).
package kotlin.jvm.internal;

public final class z_2 {
    public Object a;
}
