/*
 * Suspending combine function with two bodies picked by lambdaId. Body 0, owned by a
 * HaggleOfferViewModel, pairs the haggle list with this order's info looked up in the orders map.
 * Body 1, owned by an OrderRouteViewModel, returns whether the order is in CREATION state or the
 * settings do not require a destination address. invoke builds a fresh instance on each call,
 * stores both arguments, and runs the body at once.
 */
package app.haggle.offer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.events3.ViewModelScope;

import app.model3.AppSettingsSharedModel;

import app.model3.OrderHagglesSharedModel;

import app.model3.OrderInfoSharedModel;

import app.model3.OrderStatus;

import app.model3.OrdersInfoMapSharedModel;

import app.orderroute.OrderRouteViewModel;

public final class StateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the two lambda bodies this instance runs.
    public final int lambdaId;
    public OrdersInfoMapSharedModel context;
    /**
     * Holds the first argument, either the haggles or the app settings, not a resumed value.
     */
    public Object result;
    public final ViewModelScope owner;

    public StateLambda(ViewModelScope viewModelScope, Continuation continuation, int i) {
        super(3, continuation);
        this.lambdaId = i;
        this.owner = viewModelScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0:
                // The owner is cast to the view model that matches the id, so a mismatched owner
                // type fails with a cast error.
                StateLambda stateLambda = new StateLambda((HaggleOfferViewModel) this.owner, (Continuation) obj3, 0);
                stateLambda.result = (OrderHagglesSharedModel) obj;
                stateLambda.context = (OrdersInfoMapSharedModel) obj2;
                return stateLambda.invokeSuspend(Unit.INSTANCE);
            default:
                StateLambda stateLambda2 = new StateLambda((OrderRouteViewModel) this.owner, (Continuation) obj3, 1);
                stateLambda2.result = (AppSettingsSharedModel) obj;
                stateLambda2.context = (OrdersInfoMapSharedModel) obj2;
                return stateLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.lambdaId) {
            case 0:
                ff0.a_2.f(obj);
                OrderHagglesSharedModel orderHagglesSharedModel = (OrderHagglesSharedModel) this.result;
                OrdersInfoMapSharedModel ordersInfoMapSharedModel = this.context;
                // The info half is null when the map has no entry for this order id.
                return new kotlin.Pair(orderHagglesSharedModel.getHaggles(), ordersInfoMapSharedModel.getMap().get(((HaggleOfferViewModel) this.owner).getOrderId()));
            default:
                ff0.a_2.f(obj);
                AppSettingsSharedModel appSettingsSharedModel = (AppSettingsSharedModel) this.result;
                OrderInfoSharedModel orderInfoSharedModel = (OrderInfoSharedModel) this.context.getMap().get(((OrderRouteViewModel) this.owner).getOrderId());
                // A missing order yields a null state, so the result then rests only on the
                // setting; for example, no order and destination required gives false, while a
                // CREATION order gives true regardless.
                return Boolean.valueOf((orderInfoSharedModel != null ? orderInfoSharedModel.getState() : null) == OrderStatus.CREATION || !appSettingsSharedModel.getDestinationAddressRequired());
        }
    }
}
