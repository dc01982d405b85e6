/*
 * Suspension frame for MultiRoleHolder.loadOrderScreen. On resume it records the delivered result
 * and sets the sign bit of label, then calls loadOrderScreen again with itself so the call
 * continues at the saved label.
 */
package app.camera;

import io.ktor.websocket.MultiRoleHolder;

public final class CameraLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MultiRoleHolder savedSource;
    public Object result;
    public int label;
    public final MultiRoleHolder source;

    public CameraLoadContinuation(MultiRoleHolder source, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.loadOrderScreen(this);
    }
}
