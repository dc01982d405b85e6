/*
 * Returns a copy of an order whose processing cost has its haggle variants removed through
 * withoutHaggleVariants. The order reaches invokeSuspend through invoke, which casts it, and
 * create, which stores it in L$0 on a new instance. invokeSuspend finishes without suspending.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;
import app.model3.OrderProcessingCostSharedModel;

/**
 * Suspend lambda that clears the haggle variants of the processing cost. An order with no
 * processing cost keeps null.
 */
public final class AttachmentUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the order given to create; it is written once before invokeSuspend runs and is read
     * there.
     */
    public Object L$0;

    public AttachmentUpdate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AttachmentUpdate updateOrder1 = new AttachmentUpdate(2, continuation);
        updateOrder1.L$0 = obj;
        return updateOrder1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        OrderProcessingCostSharedModel processingCost = orderInfo.getProcessingCost();
        // The null check keeps withoutHaggleVariants from receiving null; the order copy is made
        // in both cases.
        return OrderInfoCopies.withProcessingCost(orderInfo, processingCost != null ? OrderInfoCopies.withoutHaggleVariants(processingCost) : null);
    }
}
