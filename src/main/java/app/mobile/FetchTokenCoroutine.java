/*
 * Coroutine body that reads the HmsInstanceId token for the owner's context and hands it to
 * onToken. Each invoke builds a fresh instance through create, bound to the given continuation,
 * and runs it at once.
 */
package app.mobile;

import kotlin.coroutines.Continuation;
import app.coroutine.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import app.function.SuspendFunction2;
import app.result.Stdlib;

import com.huawei.hms.aaid.HmsInstanceId;

import kotlin.Unit;

public final class FetchTokenCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final SmsReceiverController owner;
    public final Function1 onToken;

    public FetchTokenCoroutine(SmsReceiverController owner, Function1 onToken,
            Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.onToken = onToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTokenCoroutine(this.owner, this.onToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTokenCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Stdlib.throwOnFailure(obj);

        // The token is fetched inside invokeSuspend itself, so both the fetch and onToken run on
        // the thread of whatever dispatcher runs this coroutine.
        HmsInstanceId instanceId = HmsInstanceId.getInstance(this.owner.context);
        String token = instanceId.getToken();

        this.onToken.invoke(token);
        return Unit.INSTANCE;
    }
}
