package app.order11;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.collections.q_2;
import app.order.intent.OrderDetailsRequest;
import app.model3.OrderAddressSharedModel;
import app.model3.OrderInfoSharedModel;

/**
 * Suspend lambda that writes session.details.comment into the first address of an order. If the
 * order has no first address, the order comes back unchanged.
 */
public final class FirstItemUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final OrderDetailsRequest session;

    public FirstItemUpdate(OrderDetailsRequest session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Every run gets its own instance, with the incoming order kept in L$0, so runs never
        // share an argument.
        FirstItemUpdate updateOrderInfo2 = new FirstItemUpdate(this.session, continuation);
        updateOrderInfo2.L$0 = obj;
        return updateOrderInfo2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        ArrayList<OrderAddressSharedModel> addresses = q_2.j0(orderInfo.getAddresses());
        OrderAddressSharedModel firstItem = (OrderAddressSharedModel) q_2.K(addresses);
        // With no first address nothing is rewritten, and the very same order instance is
        // returned.
        if (firstItem == null) {
            return orderInfo;
        }
        // the first address takes the value carried by the request details, null without them
        addresses.set(0, OrderInfoCopies.withDetails(firstItem, this.session.getDetails() != null ? this.session.getDetails().comment : null));
        return OrderInfoCopies.withAddresses(orderInfo, q_2.i0(addresses));
    }
}
