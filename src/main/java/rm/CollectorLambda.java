/*
 * Two-argument suspend lambda whose body calls ff0.a_2.f on the resume value and returns Unit.
 * Each invoke builds a fresh copy through create, carrying the same flow and the first argument,
 * and runs it at once.
 */
package rm;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CollectorLambda extends i implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * Handed unchanged to every copy made by create; the body never reads it.
     */
    public final MutableSharedFlow scope;

    public CollectorLambda(MutableSharedFlow exitHandler, Continuation continuation) {
        super(2, continuation);
        this.scope = exitHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation, or the cast fails with ClassCastException.
        return ((CollectorLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectorLambda collectorLambda = new CollectorLambda(this.scope, continuation);
        collectorLambda.value = obj;
        return collectorLambda;
    }
}
