package app.coroutine;

import app.backstack.Backstack;
import app.bottomsheet.ServiceRegistry;
import app.credential.UcsSignHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation for the suspending checkAppVersion on target. It keeps the value delivered on resume
 * and the state that checkAppVersion reads.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int resumeState;

    public final UcsSignHelper target;

    public ServiceRegistry request;
    public Backstack callback;
    public UcsSignHelper service;
    public CoroutineScope session;

    public SuspendContinuation(UcsSignHelper target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters checkAppVersion with this continuation. Null arguments are passed only on this
        // resume path.
        return this.target.checkAppVersion(null, null, this);
    }
}
