/*
 * Resumption frame for SessionController.fetchRoute: on resume it saves the result, sets the sign
 * bit of label and calls fetchRoute with 0.0 for both double arguments and this frame.
 */
package app.route2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinateContinuation extends ContinuationImpl {
    public final SessionController owner;
    public int label;
    public Object result;

    public CoordinateContinuation(SessionController sessionController, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRoute(0.0d, 0.0d, this);
    }
}
