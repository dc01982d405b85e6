/*
 * Sets the options of an order to the list captured at construction, through withOptions. invoke
 * casts its first argument, and create builds a new instance holding the same list with the order
 * in L$0. invokeSuspend returns the copy at once.
 */
package app.order11;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;

public final class ItemsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Passed to withOptions as it is, with no copy taken here; create hands the same reference to
     * each new instance.
     */
    public final List items;

    public ItemsUpdate(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsUpdate updateOrderInfo2 = new ItemsUpdate(this.items, continuation);
        updateOrderInfo2.L$0 = obj;
        return updateOrderInfo2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        return OrderInfoCopies.withOptions(orderInfo, this.items);
    }
}
