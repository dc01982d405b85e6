/*
 * Passes an order through stopFreeWaitingTimer of the captured OrderUseCase and returns whatever
 * that call returns. invoke casts the first argument, and create builds a fresh instance with the
 * same use case and the order in L$0. invokeSuspend makes the call directly, so this lambda does
 * not suspend on its own.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;

public final class QueryUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Shared by reference with each instance that create builds.
     */
    public final OrderUseCase repository;

    public QueryUpdate(OrderUseCase repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        QueryUpdate updateOrder2 = new QueryUpdate(this.repository, continuation);
        updateOrder2.L$0 = obj;
        return updateOrder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed Result given as the resume value is rethrown here, before the use case is
        // called.
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        return this.repository.stopFreeWaitingTimer(orderInfo);
    }
}
