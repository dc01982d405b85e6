package imagefit;

import camera.transform.ImageTransform;

import kotlin.Unit;

import o3.w0_2;
import o3.x0_2;

import kotlin.jvm.functions.Function1;

/**
 * Places source at left and top, and attaches a TransformLambda built from the stored size,
 * transform and rotation.
 */
public final class DrawContent implements Function1 {
    public final x0_2 source;
    public final int left;
    public final int top;
    public final n4.a_2 scale;
    public final int width;
    public final int height;
    public final ImageTransform transform;
    public final int rotation;

    public DrawContent(x0_2 source, int left, int top, n4.a_2 scale, int width, int height,
                       ImageTransform transform, int rotation) {
        this.source = source;
        this.left = left;
        this.top = top;
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object o) {
        w0_2 scope = (w0_2) o;
        ImageTransform transform = this.transform;
        int rotation = this.rotation;
        n4.a_2 scale = this.scale;
        int width = this.width;
        int height = this.height;
        // rotation becomes TransformLambda's layoutDirection, so it must be 0 or 1, or the
        // transform throws.
        TransformLambda lambda = new TransformLambda(scale, width, height, transform, rotation);
        w0_2.k(scope, source, left, top, lambda, 4);
        return Unit.INSTANCE;
    }
}
