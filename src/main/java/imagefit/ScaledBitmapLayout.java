/*
 * Measure step for an image. The child is measured with width and height fixed to the stored
 * values, and the layout takes the child's measured size. Placement goes to a DrawContent that
 * offsets the child and applies the image transform.
 */
package imagefit;

import camera.transform.ImageTransform;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import o3.LayoutOps;

import kotlin.jvm.functions.Function3;

public final class ScaledBitmapLayout implements Function3 {
    public final int width;
    public final int height;
    public final ImageTransform transform;
    public final int contentScale;

    public ScaledBitmapLayout(int width, int height, ImageTransform transform, int contentScale) {
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object layoutScope, Object measureScope, Object contentSize) {
        MeasureScope scope = (MeasureScope) layoutScope;
        Measurable measure = (Measurable) measureScope;
        Object size = contentSize;
        int w = this.width;
        int widthNonNegative = w >= 0 ? 1 : 0;
        int h = this.height;
        // Each sign test yields 1 for a non-negative value, and their bitwise AND is 0 when either
        // is negative, which sends the message to n4.i.a.
        if (((h < 0 ? 0 : 1) & widthNonNegative) == 0) {
            n4.i.a("width and height must be >= 0");
        }
        // The same value goes to both width slots and both height slots of the constraints.
        Placeable measured = LayoutOps.measure(measure, LayoutOps.constraints(w, w, h, h));
        // Half of the overflow beyond the constraints, at least zero
        int offsetX = (measured.getWidth() - LayoutOps.maxWidth(size)) / 2;
        // For a child 1200 wide under a 1000 maximum, offsetX is 100; for 800 it is -100 and
        // clamps to 0.
        int clampedX = offsetX > 0 ? offsetX : 0;
        int offsetY = (measured.getHeight() - LayoutOps.maxHeight(size)) / 2;
        int clampedY = offsetY > 0 ? offsetY : 0;
        int measuredWidth = measured.getWidth();
        int measuredHeight = measured.getHeight();
        // contentScale rides in DrawContent's rotation slot and ends up as TransformLambda's
        // layoutDirection.
        DrawContent drawContent = new DrawContent(measured, clampedX, clampedY, size, w, h,
                this.transform, this.contentScale);
        return LayoutOps.layout(scope, measuredWidth, measuredHeight, drawContent);
    }
}
