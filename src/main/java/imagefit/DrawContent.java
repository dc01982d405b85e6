/*
 * Placement step for a measured image. When invoked with a PlacementScope, it places the stored
 * Placeable at left and top through LayoutOps.placeWithLayer, together with a fresh
 * TransformLambda built from the stored scale, size, transform and rotation.
 */
package imagefit;

import camera.transform.ImageTransform;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;
import o3.LayoutOps;

import kotlin.jvm.functions.Function1;

public final class DrawContent implements Function1 {
    public final Placeable source;
    public final int left;
    public final int top;
    public final Object scale;
    public final int width;
    public final int height;
    public final ImageTransform transform;
    public final int rotation;

    public DrawContent(Placeable source, int left, int top, Object scale, int width, int height,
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
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        ImageTransform transform = this.transform;
        int rotation = this.rotation;
        Object scale = this.scale;
        int width = this.width;
        int height = this.height;
        // The rotation field fills TransformLambda's fifth parameter, its layoutDirection, which
        // that class's covering path accepts only as 0 or 1.
        TransformLambda lambda = new TransformLambda(scale, width, height, transform, rotation);
        LayoutOps.placeWithLayer(scope, source, left, top, lambda);
        return Unit.INSTANCE;
    }
}
