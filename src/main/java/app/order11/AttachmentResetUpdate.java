/*
 * Returns a copy of an order whose processing cost has its allowance variants removed through
 * withoutAllowanceVariants. invoke casts its first argument to the order, and create stores it in
 * L$0 of a fresh instance. invokeSuspend reads it back and returns the result directly, so the
 * lambda completes without suspending.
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
 * Suspend lambda that clears the allowance variants of the processing cost. A null processingCost
 * stays null.
 */
public final class AttachmentResetUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public AttachmentResetUpdate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the order and continuation that invoke receives, and each new instance
        // carries its own L$0.
        AttachmentResetUpdate updateOrder1 = new AttachmentResetUpdate(2, continuation);
        updateOrder1.L$0 = obj;
        return updateOrder1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentResetUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed as the resume value is rethrown here, before the order is
        // touched.
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        OrderProcessingCostSharedModel processingCost = orderInfo.getProcessingCost();
        return OrderInfoCopies.withProcessingCost(orderInfo, processingCost != null ? OrderInfoCopies.withoutAllowanceVariants(processingCost) : null);
    }
}
