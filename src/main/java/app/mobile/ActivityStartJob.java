/*
 * Suspend lambda that launches the location permission coroutine in the activity's lifecycle scope
 * and stores the job in retryJob. Invoking it makes a fresh copy bound to the same activity and
 * runs the body at once with Unit.
 */
package app.mobile;

import androidx.lifecycle.x0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import coroutines.ChannelFactory;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.galvivo.MainActivity;

import kotlin.Unit;

public final class ActivityStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ActivityStartJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityStartJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so any other value fails with ClassCastException
        // before the body runs.
        return ((ActivityStartJob) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // While retryJob is set, a further run launches nothing, so repeated starts do not stack
        // permission coroutines on this field.
        if (this.activity.retryJob == null) {
            MainActivity mainActivity = this.activity;
            mainActivity.retryJob = ChannelFactory.launch(x0_2.g(mainActivity), null, null, new LocationPermissionCoroutine(this.activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
