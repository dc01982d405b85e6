/*
 * Replaces the address list of an order with the addresses carried by the captured
 * AddressListUpdate. invoke casts its first argument to the order, and create builds a new
 * instance that keeps the same draft and stores the order in L$0. invokeSuspend then returns the
 * updated copy without suspending.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.collections.q_2;
import app.order.intent.AddressListUpdate;
import app.model3.OrderInfoSharedModel;

public final class DraftUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Captured at construction and passed on by create, so every instance made from this one
     * applies the same update.
     */
    public final AddressListUpdate draft;

    public DraftUpdate(AddressListUpdate draft, Continuation continuation) {
        super(2, continuation);
        this.draft = draft;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DraftUpdate updateOrder2 = new DraftUpdate(this.draft, continuation);
        updateOrder2.L$0 = obj;
        return updateOrder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DraftUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        // replaces the address list with a copy of the update's addresses
        return OrderInfoCopies.withAddresses(orderInfo, q_2.i0((Iterable) this.draft.getAddresses()));
    }
}
