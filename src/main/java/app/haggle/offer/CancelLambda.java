/*
 * Suspending reaction to each order info update for the haggle offer view model that decides
 * whether the offer screen closes or moves on. A cancel by the user, or a cancelled order with no
 * tariff class, asks the container to close. Any other cancel navigates to the cancelled-haggle
 * screen with the order id and tariff class. Any state other than NEW stops loading and closes,
 * and NEW changes nothing.
 */
package app.haggle.offer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.config.primary.HaggleCancelledArgs;

import app.config.primary.PrimaryHolder;

import app.model3.OrderInfoSharedModel;

import app.model3.OrderStatus;

import app.backstack.KeepAliveComponent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CancelLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The order info given to create, read back by invokeSuspend.
     */
    public Object state;
    public final HaggleOfferViewModel owner;

    public CancelLambda(HaggleOfferViewModel haggleOfferViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = haggleOfferViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each value gets a fresh instance, so concurrent runs never share state.
        CancelLambda cancelLambda = new CancelLambda(this.owner, continuation);
        cancelLambda.state = obj;
        return cancelLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be order info; the body runs at once with no resumed value.
        return ((CancelLambda) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        OrderInfoSharedModel orderInfoSharedModel = (OrderInfoSharedModel) this.state;
        if (orderInfoSharedModel.getState() == OrderStatus.CANCELED) {
            String str = orderInfoSharedModel.getTariffClass();
            // The cancelled-haggle args are only built with a non-null tariff class; a null one
            // closes the screen instead, just like a user cancel.
            if (orderInfoSharedModel.isCancelFromUser() || str == null) {
                MutableStateFlow closeRequested = this.owner.container.closeRequested;
                closeRequested.setValue(Boolean.TRUE);
            } else {
                OfferContainer offerContainer = this.owner.container;
                offerContainer.getClass();
                // Navigation target taken from the shared holder, paired with args built from the
                // container's dependencies, order id and tariff class.
                KeepAliveComponent lazyService = (KeepAliveComponent) PrimaryHolder.holder.getValue();
                HaggleCancelledArgs haggleCancelledArgs = new HaggleCancelledArgs(offerContainer.getArgs().getDependencies(), offerContainer.getArgs().getOrderId(), str);
                offerContainer.getOrders().navigate(lazyService, haggleCancelledArgs);
            }
        } else if (orderInfoSharedModel.getState() != OrderStatus.NEW) {
            // Only this branch switches loading off before closing; the cancelled branches leave
            // the loading flag untouched.
            this.owner.container.setLoading(false);
            MutableStateFlow closeRequested = this.owner.container.closeRequested;
            closeRequested.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
