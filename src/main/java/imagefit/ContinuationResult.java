/*
 * Suspension frame for SurfaceAcquirer.acquireSurface, with a CaptureSurfaceHolder slot beside the
 * resumed result and label; resuming calls acquireSurface with null and this frame.
 */
package imagefit;

import camera.surface.CaptureSurfaceHolder;

public final class ContinuationResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CaptureSurfaceHolder layer;
    public Object result;
    public int label;
    public final SurfaceAcquirer source;

    public ContinuationResult(SurfaceAcquirer source, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit before re-entering acquireSurface.
        label |= 0x80000000;
        return source.acquireSurface(null, this);
    }
}
