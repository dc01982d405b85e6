// Stand-in for kotlin.jvm.internal.t_2: R8's name for kotlin.jvm.internal.PropertyReference0 (a bound
// property reference with no arguments), with its constructor arguments in R8's order.
package kotlin.jvm.internal;

public abstract class t_2 extends PropertyReference0 {
    public t_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
