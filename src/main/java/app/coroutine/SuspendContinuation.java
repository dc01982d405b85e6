package app.coroutine;

import app.backstack.Backstack;
import app.bottomsheet.ServiceRegistry;
import app.credential.UcsSignHelper;

import lf0.c_2;

import ti0.a0_2;

/**
 * Continuation for the suspending checkForUpdate on target. It keeps the value delivered on resume
 * and the state that checkForUpdate reads.
 */
public final class SuspendContinuation extends c_2 {

    public Object result;
    public int resumeState;

    public final UcsSignHelper target;

    public ServiceRegistry request;
    public Backstack callback;
    public UcsSignHelper service;
    public a0_2 session;

    public SuspendContinuation(UcsSignHelper target, c_2 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters checkForUpdate with this continuation. Null arguments are passed only on this
        // resume path.
        return this.target.checkForUpdate(null, null, this);
    }
}
