/*
 * Continuation frame for AppInitUseCase.onRefreshTokenFailed2. Resuming records the result, sets
 * the sign bit of label, and calls that method again with this frame and null as its second
 * argument. The error field is a Throwable slot on the frame.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateContinuation extends ContinuationImpl {
    public AppInitUseCase useCase;
    public Throwable error;

    public Object result;
    public int label;

    public final AppInitUseCase stepper;

    public GateContinuation(AppInitUseCase owner, Continuation completion) {
        super(completion);
        this.stepper = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppInitUseCase.onRefreshTokenFailed2(this.stepper, null, this);
    }
}
