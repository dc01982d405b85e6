/*
 * Returns a copy of an order whose processing cost is rebuilt by withBonusAmounts, using the
 * cost's own amountConsBonuses and its money-format string, so those values stay as they were. A
 * null processing cost stays null. The order goes from invoke to create, is stored in L$0 and is
 * read back by invokeSuspend, which never suspends.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;
import app.model3.OrderProcessingCostSharedModel;

public final class AttachmentRenameUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public AttachmentRenameUpdate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AttachmentRenameUpdate updateOrder1 = new AttachmentRenameUpdate(2, continuation);
        updateOrder1.L$0 = obj;
        return updateOrder1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentRenameUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        // Fetched once; when it is null the ternary hands null to withProcessingCost instead of
        // calling withBonusAmounts on it.
        OrderProcessingCostSharedModel processingCost = orderInfo.getProcessingCost();
        // copies the processing cost while keeping its own amounts after bonuses
        return OrderInfoCopies.withProcessingCost(orderInfo, processingCost != null ? OrderInfoCopies.withBonusAmounts(processingCost, processingCost.getAmountConsBonuses(), processingCost.getAmountConsBonusesMoneyFormat()) : null);
    }
}
