/*
 * Suspension frame for MultiRoleHolder.showOrderScreen. On resume it stores the delivered result
 * and sets the label's sign bit, then calls showOrderScreen again with itself so the call
 * continues from the saved label.
 */
package app.camera;

import io.ktor.websocket.MultiRoleHolder;

public final class CameraFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MultiRoleHolder savedTarget;
    public Object result;
    public int label;
    public final MultiRoleHolder target;

    public CameraFlowContinuation(MultiRoleHolder target, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return target.showOrderScreen(this);
    }
}
