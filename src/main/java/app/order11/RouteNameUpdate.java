/*
 * Copies an order with tariff options applied through withTariffOptions, using the captured name,
 * the id of the captured TariffSharedModel and the captured list. invoke casts the first argument,
 * and create makes a fresh instance with the same three values and the order in L$0. invokeSuspend
 * returns the copy without suspending.
 */
package app.order11;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model3.OrderInfoSharedModel;
import app.model3.TariffSharedModel;

public final class RouteNameUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ArrayList items;
    public final String name;
    public final TariffSharedModel route;

    public RouteNameUpdate(TariffSharedModel route, String str, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.route = route;
        this.name = str;
        this.items = arrayList;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RouteNameUpdate updateState2 = new RouteNameUpdate(this.route, this.name, this.items, continuation);
        updateState2.L$0 = obj;
        return updateState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteNameUpdate) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderInfoSharedModel state = (OrderInfoSharedModel) this.L$0;
        // route.getId() is read only at this point, so a null route throws NullPointerException
        // here and not when the lambda is built.
        return OrderInfoCopies.withTariffOptions(state, this.name, this.route.getId(), this.items);
    }
}
