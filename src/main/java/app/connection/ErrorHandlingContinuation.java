/*
 * Continuation frame for AppInitUseCase.updateLanguage. When resumed, it saves the result, marks
 * label, and calls updateLanguage again with this frame and a null model argument.
 */
package app.connection;

import app.model3.AuthResultSharedModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorHandlingContinuation extends ContinuationImpl {
    public AppInitUseCase useCase;
    public AuthResultSharedModel authResult;

    public Object result;
    public int label;

    public final AppInitUseCase stepper;

    public ErrorHandlingContinuation(AppInitUseCase owner, Continuation completion) {
        super(completion);
        this.stepper = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return AppInitUseCase.updateLanguage((AppInitUseCase) this.stepper, (AuthResultSharedModel) null, this);
    }
}
