/*
 * Suspend lambda that starts the location settings work once per activity. It launches that work
 * in the activity's lifecycle scope inside RepeatOnLifecycleCoroutine and stores the job in
 * syncJob. Invoking it makes a fresh copy bound to the same activity and runs the body at once
 * with Unit.
 */
package app.mobile;

import androidx.lifecycle.x0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import coroutines.ChannelFactory;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync9.RepeatOnLifecycleCoroutine;

import com.galvivo.MainActivity;

import kotlin.Unit;

public final class ViewModelInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ViewModelInitJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelInitJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so any other value fails with ClassCastException.
        return ((ViewModelInitJob) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A set syncJob makes this run a no-op, so calling it again does not start a second
        // settings job.
        if (this.activity.syncJob == null) {
            LocationSettingsCoroutine locationSettingsCoroutine = new LocationSettingsCoroutine(this.activity, null);
            MainActivity mainActivity = this.activity;
            // The settings coroutine is not launched directly; it is handed to
            // RepeatOnLifecycleCoroutine together with the activity, which receives it as its
            // work.
            RepeatOnLifecycleCoroutine repeatOnLifecycleCoroutine = new RepeatOnLifecycleCoroutine(mainActivity, locationSettingsCoroutine, null);
            mainActivity.syncJob = ChannelFactory.launch(x0_2.g(mainActivity), null, null, repeatOnLifecycleCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
