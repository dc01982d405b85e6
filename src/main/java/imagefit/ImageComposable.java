/*
 * Composable step that calls OrderCancelLayouts.RotatedFitSurface with the stored width, height,
 * transform, spec and content, passing the composer it receives and flags derived from the stored
 * ones.
 */
package imagefit;

import androidx.compose.runtime.Composer;

import app.ui4.OrderCancelLayouts;

import camera.transform.ImageSpec;
import camera.transform.ImageTransform;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ImageComposable implements Function2 {
    public final int width;
    public final int height;
    public final ImageTransform transform;
    public final ImageSpec scale;
    public final Function1 content;
    public final int flags;

    public ImageComposable(int width, int height, ImageTransform transform, ImageSpec scale,
                           Function1 content, int flags) {
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.scale = scale;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before b_2.H, so stored flags 6 go in as 7 and flags 7 stay 7.
        int changed = androidx.compose.runtime.b_2.H(flags | 1);
        ImageTransform transform = this.transform;
        ImageSpec scale = this.scale;
        Function1 content = this.content;
        OrderCancelLayouts.RotatedFitSurface(width, height, transform, scale, content, composer, changed);
        return Unit.INSTANCE;
    }
}
