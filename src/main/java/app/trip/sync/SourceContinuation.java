/*
 * Suspension frame for CameraController.loadUrl. On resume it keeps the incoming value in result
 * and sets the sign bit of label. It then re-enters loadUrl with a null first argument and itself,
 * so the method can continue from the saved state.
 */
package app.trip.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import camera2.CameraController;

public final class SourceContinuation extends ContinuationImpl {
    public CameraController savedController;
    public Object result;
    public int label;
    public final CameraController owner;

    public SourceContinuation(CameraController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUrl(null, this);
    }
}
