// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's base class) under the
// name the app's coroutine classes extend; the real class does all the work.
package lf0;

import kotlin.coroutines.Continuation;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public i(int arity) {
        super(arity);
    }
}
