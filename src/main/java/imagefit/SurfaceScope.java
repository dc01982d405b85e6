package imagefit;

import android.view.Surface;

import camera.surface.CaptureSurfaceHolder;

import ti0.a0_2;

public final class SurfaceScope implements a0_2 {
    public final a0_2 delegate;
    public final Surface surface;

    public SurfaceScope(a0_2 delegate, CaptureSurfaceHolder holder) {
        this.delegate = delegate;
        // The surface reference is read once here, so a later change to holder.surface is not
        // seen.
        surface = holder.surface;
    }

    @Override
    public final jf0.j_2 b() {
        return delegate.b();
    }
}
