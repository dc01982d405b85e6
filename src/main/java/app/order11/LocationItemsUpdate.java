/*
 * Copies an order with the captured list and BonusesBalanceStateSharedModel applied through
 * withPaymentMethods. invoke casts its first argument to the order, and create builds a new
 * instance with the same list and model, putting the order in L$0. invokeSuspend returns the copy
 * without suspending.
 */
package app.order11;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.BonusesBalanceStateSharedModel;
import app.model3.OrderInfoSharedModel;

public final class LocationItemsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Both captured values are passed by reference into every instance that create makes, and they
     * reach withPaymentMethods unchanged.
     */
    public final BonusesBalanceStateSharedModel location;
    public final List items;

    public LocationItemsUpdate(List items, BonusesBalanceStateSharedModel location, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.location = location;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LocationItemsUpdate goToFamilyProfile1 = new LocationItemsUpdate(this.items, this.location, continuation);
        goToFamilyProfile1.L$0 = obj;
        return goToFamilyProfile1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException for anything but an OrderInfoSharedModel.
        return ((LocationItemsUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        return OrderInfoCopies.withPaymentMethods(orderInfo, this.items, this.location);
    }
}
