/*
 * Suspend lambda that takes a UserLocationSharedModel, sends its position to the AppInitUseCase's
 * actionReceiver as an ActionSelectedB notification, and then publishes LocationUpdated on that
 * receiver's events. invoke copies itself through create, so the model sits in the service field
 * of a fresh instance. The body never suspends and returns Unit.
 */
package app.connection;

import app.di.LogHelper;
import app.model3.UserLocationSharedModel;
import app.order.intent.ActionSelectedB;
import app.order.intent.LocationUpdated;
import app.scooter.events.ScooterEventHub;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationCatchLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object service;

    public final AppInitUseCase stepper;

    public LocationCatchLauncher(AppInitUseCase step, Continuation completion) {
        super(2, completion);
        this.stepper = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppInitUseCase stepper = this.stepper;
        ResultKt.throwOnFailure(result);
        UserLocationSharedModel model = (UserLocationSharedModel) service;
       // A null model does nothing and still returns Unit.
       if (model != null) {
          try {
             LogHelper.logVerbose(2, "catch user location", "KMM_DEBUG_SERVICE_USE_CASE");
            ActionSelectedB res = new ActionSelectedB(
                    model.getPosition()
            );
             // The notification is sent before the event is published, so if sending throws, the
             // catch below skips the publish.
             stepper.actionReceiver.sendNotification(res);
             ScooterEventHub receiver = stepper.actionReceiver;
             LocationUpdated updated = LocationUpdated.INSTANCE;
             receiver.events.publish(updated);
          } catch (Exception e) {
            LogHelper.logWarning(2, "waitLocationJob exception ".concat(ExceptionsKt.stackTraceToString(e)), "KMM_DEBUG_SERVICE_USE_CASE");
          }
       }

       return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        LocationCatchLauncher res = new LocationCatchLauncher(
                this.stepper, p2
        );

        res.service = p1;
       return res;
    }

    @Override
    public final Object invoke(Object model, Object completion) {
        return ((LocationCatchLauncher)this.create((UserLocationSharedModel) model, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
