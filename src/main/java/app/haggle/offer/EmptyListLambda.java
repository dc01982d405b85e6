/*
 * Suspending handler for pairs of a haggle list and the order's info. When the list is empty,
 * loading is in progress, and the order is missing or not cancelled, it routes from the offer
 * container to the flow screen for the same order. In every other case it does nothing and returns
 * Unit.
 */
package app.haggle.offer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.model3.OrderInfoSharedModel;

import app.model3.OrderStatus;

import app.navigation.TicketNetworkModelCompanion;

import app.screen.flows.FlowHolder;

import app.screen.flows.FlowScreenArgs;

public final class EmptyListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pair passed to create, read back by invokeSuspend.
     */
    public Object value;
    public final HaggleOfferViewModel owner;

    public EmptyListLambda(HaggleOfferViewModel haggleOfferViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = haggleOfferViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmptyListLambda emptyListLambda = new EmptyListLambda(this.owner, continuation);
        emptyListLambda.value = obj;
        return emptyListLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a kotlin.Pair of a List and order info, the order info
        // possibly null.
        return ((EmptyListLambda) create((kotlin.Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        kotlin.Pair pair = (kotlin.Pair) this.value;
        List list = (List) pair.getFirst();
        OrderInfoSharedModel orderInfoSharedModel = (OrderInfoSharedModel) pair.getSecond();
        // A non-empty list never navigates, whatever the loading flag or the order state.
        if (list.isEmpty()) {
            HaggleOfferViewModel haggleOfferViewModel = this.owner;
            // A null order counts as not cancelled, so an empty list with no order info still
            // navigates while loading; for example, an empty list, loading true and a CANCELED
            // order stays put.
            if (haggleOfferViewModel.loadingInProgress.get() && (orderInfoSharedModel == null || orderInfoSharedModel.getState() != OrderStatus.CANCELED)) {
                OfferContainer offerContainer = haggleOfferViewModel.container;
                offerContainer.getClass();
                TicketNetworkModelCompanion lazyService = (TicketNetworkModelCompanion) FlowHolder.lazyService.getValue();
                // The flow screen args reuse the container's dependencies and order id.
                FlowScreenArgs flowScreenArgs = new FlowScreenArgs(offerContainer.args.dependencies, offerContainer.args.orderId);
                offerContainer.router.navigate(lazyService, flowScreenArgs);
            }
        }
        return Unit.INSTANCE;
    }
}
