/*
 * Returns the order captured at construction, whatever order the lambda is invoked with. invoke
 * still casts its first argument to OrderInfoSharedModel, but create drops it and builds a fresh
 * instance holding only the captured state, so invokeSuspend has nothing else to read.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;

public final class StateReturn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderInfoSharedModel state;

    public StateReturn(OrderInfoSharedModel state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // There is no L$0 field here, so the argument passed in is discarded once the cast in
        // invoke has succeeded.
        return new StateReturn(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateReturn) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // ignores the current state and replaces it with the captured one
        return this.state;
    }
}
