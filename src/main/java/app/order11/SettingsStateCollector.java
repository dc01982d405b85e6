/*
 * Suspend step that copies an order-info model with the route details from an OrderDetailsResult.
 * create gives a fresh instance the same result and the incoming model, and invoke runs it
 * immediately with Unit.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.order.intent.OrderDetailsResult;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;

public final class SettingsStateCollector extends SuspendLambda implements SuspendFunction2 {
    public Object event;
    public final OrderDetailsResult settings;

    public SettingsStateCollector(OrderDetailsResult orderDetailsResult, Continuation continuation) {
        super(2, continuation);
        this.settings = orderDetailsResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsStateCollector settingsStateCollector = new SettingsStateCollector(this.settings, continuation);
        settingsStateCollector.event = obj;
        return settingsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsStateCollector) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The details are read from the result when the step runs, after any failed resume has
        // been rethrown.
        return OrderInfoCopies.withRoute((OrderInfoSharedModel) event, settings.getDetails());
    }
}
