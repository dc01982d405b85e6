/*
 * Coroutine scope that reuses another scope's context and carries the Surface read from a
 * CaptureSurfaceHolder at construction; later changes to the holder's field do not reach it.
 */
package imagefit;

import android.view.Surface;

import camera.surface.CaptureSurfaceHolder;

import kotlinx.coroutines.CoroutineScope;

public final class SurfaceScope implements CoroutineScope {
    public final CoroutineScope delegate;
    public final Surface surface;

    public SurfaceScope(CoroutineScope delegate, CaptureSurfaceHolder holder) {
        this.delegate = delegate;
        surface = holder.surface;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }
}
