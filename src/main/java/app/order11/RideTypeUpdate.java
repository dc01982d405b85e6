/*
 * Returns a copy of an order whose tariff is set through withTariff, with a null first value and
 * TripType.TAXI. invoke casts its first argument, and create stores it in L$0 of a new instance.
 * invokeSuspend reads it back and returns at once.
 */
package app.order11;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;
import app.model3.TripType;

public final class RideTypeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public RideTypeUpdate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create always passes an arity of 2, matching invoke's two parameters, whatever arity
        // this instance was built with.
        RideTypeUpdate updateOrder1 = new RideTypeUpdate(2, continuation);
        updateOrder1.L$0 = obj;
        return updateOrder1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RideTypeUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel orderInfo = (OrderInfoSharedModel) this.L$0;
        // switches the order to a taxi trip
        return OrderInfoCopies.withTariff(orderInfo, null, TripType.TAXI);
    }
}
