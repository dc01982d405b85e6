/*
 * Returns a copy of an order whose processing cost has its bonus amounts removed through
 * withoutBonusAmounts, while a missing processing cost stays null. The order arrives through
 * invoke, which casts it and hands it to create. create parks it in L$0 of a new instance, and
 * invokeSuspend finishes at once without suspending.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;
import app.model3.OrderProcessingCostSharedModel;

public final class AttachmentCopyUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public AttachmentCopyUpdate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AttachmentCopyUpdate updateOrder1 = new AttachmentCopyUpdate(2, continuation);
        updateOrder1.L$0 = obj;
        return updateOrder1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not an OrderInfoSharedModel fails here with
        // ClassCastException before the body runs.
        return ((AttachmentCopyUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        // Read once, so the null check and the copy work on the same value.
        OrderProcessingCostSharedModel processingCost = orderInfo.getProcessingCost();
        // clears the debt amounts of the processing cost, if there is one
        return OrderInfoCopies.withProcessingCost(orderInfo, processingCost != null ? OrderInfoCopies.withoutBonusAmounts(processingCost) : null);
    }
}
