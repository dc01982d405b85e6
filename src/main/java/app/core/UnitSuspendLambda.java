/*
 * Two-argument suspend lambda that finishes at once with Unit and holds the shared flow it was
 * built with. invoke makes a fresh instance bound to the given continuation, so calls share no
 * state. A non-null first argument is rejected with ClassCastException.
 */
package app.core;

import kotlin.coroutines.Continuation;
import app.coroutine.SuspendLambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.function.SuspendFunction2;
import app.result.Stdlib;

import kotlin.Unit;

public final class UnitSuspendLambda extends SuspendLambda implements SuspendFunction2 {

    public final MutableSharedFlow scope;
    public Object value;

    public UnitSuspendLambda(MutableSharedFlow scope, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UnitSuspendLambda lambda = new UnitSuspendLambda(this.scope, continuation);
        // Stored so that invokeSuspend can also reject a non-null argument when create is called
        // directly.
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // the first argument's type has no instances, so only null is accepted
        if (obj != null) {
            throw new ClassCastException();
        }
        return ((UnitSuspendLambda) create(null, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Stdlib.throwOnFailure(obj);

        if (this.value != null) {
            throw new ClassCastException();
        }

        return Unit.INSTANCE;
    }
}
