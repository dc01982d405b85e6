/*
 * Coroutine body that launches a stored IntentSenderRequest through the activity's
 * settingsLauncher. invoke creates a fresh instance for the continuation and runs it at once. The
 * first argument only has to be a CoroutineScope.
 */
package app.mobile;

import androidx.activity.result.IntentSenderRequest;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.coroutines.Continuation;
import app.coroutine.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.function.SuspendFunction2;
import app.result.Stdlib;

import com.galvivo.MainActivity;

import kotlin.Unit;

public final class IntentSenderDelivery extends SuspendLambda implements SuspendFunction2 {

    public final MainActivity activity;
    public final IntentSenderRequest request;

    public IntentSenderDelivery(MainActivity mainActivity,
            IntentSenderRequest intentSenderRequest,
            Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.request = intentSenderRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntentSenderDelivery(this.activity, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntentSenderDelivery) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Stdlib.throwOnFailure(obj);

        // settingsLauncher is read when the coroutine runs, not when it is built; if it is still
        // null, the request is dropped without error.
        ActivityResultLauncher launcher = this.activity.settingsLauncher;
        if (launcher != null) {
            launcher.launch(this.request);
        }

        return Unit.INSTANCE;
    }
}
