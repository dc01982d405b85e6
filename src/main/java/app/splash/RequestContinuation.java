/*
 * Resuming stores the result, sets the high bit of label and calls owner.retryUntilReady again
 * with null and this object. The source and callback sit in public fields beside it.
 */
package app.splash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

/**
 * Continuation of {@link SplashViewModel#retryUntilReady}.
 */
public final class RequestContinuation extends ContinuationImpl {
    public final SplashViewModel owner;
    public Object result;
    public int label;
    public SplashViewModel source;
    public Function1 callback;

    public RequestContinuation(SplashViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.retryUntilReady(null, this);
    }
}
