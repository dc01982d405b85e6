/*
 * Replaces the address list of an order with the list captured at construction, passed through
 * q_2.i0. invoke casts the first argument, and create makes a fresh instance holding the same list
 * with the order in L$0. invokeSuspend returns the copy without suspending.
 */
package app.order11;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.collections.q_2;
import app.model3.OrderInfoSharedModel;

public final class ItemsReplaceUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * create passes this same reference on rather than a copy, so each instance reads the list as
     * it stands when invokeSuspend runs.
     */
    public final ArrayList items;

    public ItemsReplaceUpdate(ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsReplaceUpdate updateOrderInfo2 = new ItemsReplaceUpdate(this.items, continuation);
        updateOrderInfo2.L$0 = obj;
        return updateOrderInfo2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsReplaceUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        return OrderInfoCopies.withAddresses(orderInfo, q_2.i0(this.items));
    }
}
