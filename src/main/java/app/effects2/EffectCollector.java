/*
 * Coroutine body that handles one order event for a RatingUseCase. create makes a fresh instance
 * holding the same handler and the event, and invoke runs it at once. invokeSuspend picks a branch
 * by event type: OrderDetailsUpdate and OrderRouteRequest go to static RatingUseCase helpers.
 * OrderIdEvent emits a placeholder OrderDetailsResult on the handler's ScooterEventHub error
 * events. Exceptions from any branch are logged rather than rethrown.
 */
package app.effects2;

import kotlin.NoWhenBranchMatchedException;

import app.collections.EmptyList;

import kotlin.coroutines.Continuation;

import app.coroutine3.SuspendLambda;

import app.intent.SuspendFunction2;

import app.metadata.RatingUseCase;

import app.model3.RouteSharedModel;
import app.model3.TimeSharedModel;

import app.order.intent.AlwaysUnequalBase;
import app.order.intent.OrderDetailsResult;
import app.order.intent.OrderDetailsUpdate;
import app.order.intent.OrderIdEvent;
import app.order.intent.OrderRouteRequest;

import kotlin.ResultKt;

import app.scooter.events.ScooterEventHub;

import app.di.LogHelper;

import kotlin.Unit;

public final class EffectCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create to the incoming event and read once by invokeSuspend.
     */
    public Object event;
    public final RatingUseCase handler;

    public EffectCollector(RatingUseCase handler, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EffectCollector effectCollector = new EffectCollector(this.handler, continuation);
        effectCollector.event = value;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Input that is not an AlwaysUnequalBase throws ClassCastException before create runs.
        return ((EffectCollector) create((AlwaysUnequalBase) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so no event is handled in that
        // case.
        ResultKt.throwOnFailure(result);
        AlwaysUnequalBase event = (AlwaysUnequalBase) this.event;
        try {
            if (!(event instanceof OrderDetailsUpdate)) {
                boolean isOrderId = event instanceof OrderIdEvent;
                RatingUseCase handler = this.handler;
                if (isOrderId) {
                    OrderIdEvent orderIdEvent = (OrderIdEvent) event;
                    // For an OrderIdEvent the result keeps its order id but gets an empty route:
                    // EmptyList, distance 0L and time fields "00", 0, 0, "00", "00".
                    OrderDetailsResult orderDetailsResult = new OrderDetailsResult(orderIdEvent.getOrderId(), new RouteSharedModel(EmptyList.INSTANCE, 0L, new TimeSharedModel("00", 0, 0, "00", "00")));
                    ScooterEventHub scooterEventHub = (ScooterEventHub) handler.getEventHub();
                    scooterEventHub.getErrorEvents().tryEmit(orderDetailsResult);
                } else if (event instanceof OrderRouteRequest) {
                    RatingUseCase.handleRouteRequest(handler, (OrderRouteRequest) event);
                } else if (event != null) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                RatingUseCase.handleDetailsUpdate(this.handler, (OrderDetailsUpdate) event);
            }
        } catch (Exception e) {
            // Swallowing here means invokeSuspend returns Unit whatever the handlers throw.
            LogHelper.logVerbose(6, e.toString(), null);
        }
        return Unit.INSTANCE;
    }
}
