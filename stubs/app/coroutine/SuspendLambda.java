// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's base class) under the
// name the app's coroutine classes extend; the real class does all the work.
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
