// Stand-in for kotlin.jvm.internal.j_2: R8's name for the function-reference base
// (FunctionReferenceImpl) with its constructor arguments in R8's order.
package kotlin.jvm.internal;

public abstract class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
