/*
 * Reacts to one settings result by starting or stopping location sharing through the use case. A
 * BooleanResultA starts sharing when its flag is true and otherwise cancels the job held in the
 * sharing session. A ResultBaseA starts sharing only when the stored userLocationSharing
 * preference is true. Any other result type does nothing, and an exception from either branch is
 * logged, not thrown.
 */
package app.order11;

import android.content.SharedPreferences;

import kotlin.Unit;

import app.di.LogHelper;
import app.order.intent.BooleanResultA;
import app.order.intent.ResultBaseA;
import app.order.intent.ResultBaseB;
import concurrency.Job;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;

public final class LocationSettingsCollector extends SuspendLambda implements SuspendFunction2 {
    public Object event;
    public final OrderUseCase s;

    public LocationSettingsCollector(OrderUseCase orderUseCase, Continuation continuation) {
        super(2, continuation);
        this.s = orderUseCase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationSettingsCollector locationSettingsCollector = new LocationSettingsCollector(s, continuation);
        locationSettingsCollector.event = obj;
        return locationSettingsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationSettingsCollector) create((ResultBaseB) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultBaseB resultBaseB = (ResultBaseB) this.event;
        try {
            // This check runs before ResultBaseA, so a result matching both types takes this
            // branch.
            if (resultBaseB instanceof BooleanResultA) {
                if (((BooleanResultA) resultBaseB).flag) {
                    s.startLocationSharing();
                } else {
                    // Sharing switched off: cancel the running sharing job, if any
                    Job job = (Job) s.locationSharing.session.jobRef.get();
                    if (job != null) {
                        job.cancel(null);
                    }
                }
            } else if (resultBaseB instanceof ResultBaseA) {
                // A missing preference counts as false, so sharing starts only if it was turned on
                // and saved earlier.
                if (((SharedPreferences) s.locManager.settings.store.preferences).getBoolean("userLocationSharing", false)) {
                    s.startLocationSharing();
                }
            }
        } catch (Exception e) {
            // Failures are logged rather than rethrown, so the collector still returns Unit.
            LogHelper.logVerbose(6, e.toString(), (Throwable) null);
        }
        return Unit.INSTANCE;
    }
}
