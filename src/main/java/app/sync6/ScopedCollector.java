/*
 * Suspend lambda of two arguments that accepts only null as its first argument and finishes with
 * Unit. invoke builds a fresh copy through create, which carries over scope and stores the first
 * argument in value, then runs that copy's invokeSuspend.
 */
package app.sync6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import app.lambdas.SuspendLambda;
import app.runtime.ResultKt;

import kotlin.Unit;

public final class ScopedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableSharedFlow scope;

    public ScopedCollector(MutableSharedFlow exitHandler, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = exitHandler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScopedCollector scopedCollector = new ScopedCollector(this.scope, continuation);
        scopedCollector.value = obj;
        return scopedCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument's type admits only null.
        if (p1 != null) {
            throw new ClassCastException();
        }
        return ((ScopedCollector) create(null, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Through invoke, value is always null here, since create received null; a non-null value
        // only arrives when create is called directly.
        if (this.value != null) {
            throw new ClassCastException();
        }
        return Unit.INSTANCE;
    }
}
