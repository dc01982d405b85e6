/*
 * Sets up a graphics layer so an image buffer of width by height, cropped, rotated and optionally
 * mirrored as its ImageTransform says, lands in a container whose size is unpacked from scale. For
 * 90 and 270 degrees the crop's sides are swapped. When its aspect ratio matches the container's
 * within a pixel the whole container is the destination; otherwise the crop is scaled to cover and
 * centred. One Matrix maps the crop through the unit rect into that destination, and the full
 * buffer bounds mapped through it give the layer's scale and offset.
 */
package imagefit;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import app.ui4.PaymentScreenSupport;
import app.ui4.TextInputConfig;
import app.ui5.TransformUtils;

import camera.surface.UnitBounds;
import camera.transform.ImageTransform;

import compose.ui.InteropUtils;

import kotlin.Unit;

import androidx.compose.ui.unit.LayoutDirection;

import o3.LayoutOps;
import o3.b1_2;

import kotlin.jvm.functions.Function1;

import y2.g0_2;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import y2.Y2b;

public final class TransformLambda implements Function1 {
    public final Object scale;
    public final int width;
    public final int height;
    public final ImageTransform transform;
    public final int layoutDirection;

    public TransformLambda(Object scale, int width, int height, ImageTransform transform, int layoutDirection) {
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object o) {
        GraphicsLayerScope target = (GraphicsLayerScope) o;
        Object packedScale = scale;
        int scaleWidth = LayoutOps.maxWidth(packedScale);
        int scaleHeight = LayoutOps.maxHeight(packedScale);
        Size size = new Size(scaleWidth, scaleHeight);
        int targetWidth = this.width;
        int targetHeight = this.height;
        Size targetSize = new Size(targetWidth, targetHeight);
        ImageTransform transform = this.transform;
        RectF sourceRect = TransformUtils.cropRect(transform, targetSize);
        int rotation = transform.rotationDegrees;
        SizeF rotatedSize;
        l1: {
            l2: {
                // Rotation 0 and 180 fall through to the unswapped size (180 via break l2), 90 and
                // 270 reach the swap, and any other value throws IllegalArgumentException first.
                if (rotation != 0) {
                    if (rotation != 90) {
                        if (rotation == 180) {
                            break l2;
                        }
                        if (rotation != 270) {
                            String message = InteropUtils.concatWithInt(rotation, "Invalid rotation degrees: ");
                            throw new IllegalArgumentException(message);
                        }
                    }
                    float height = sourceRect.height();
                    float width = sourceRect.width();
                    // For 90 or 270, a 1920 by 1080 crop becomes 1080 by 1920.
                    rotatedSize = new SizeF(height, width);
                    break l1;
                }
            }
            float width = sourceRect.width();
            float height = sourceRect.height();
            rotatedSize = new SizeF(width, height);
        }
        // Keep the full bounds when the aspect ratios agree within one pixel; otherwise scale to fill and center
        float ratioMax = (rotatedSize.getWidth() + 1.0F) / (rotatedSize.getHeight() - 1.0F);
        float ratioMin = (rotatedSize.getWidth() - 1.0F) / (rotatedSize.getHeight() + 1.0F);
        float scaleRatio = (float) size.getWidth() / size.getHeight();
        RectF mappedRect;
        // Example: a 1920 by 1080 crop gives bounds 1919/1081 ≈ 1.7752 to 1921/1079 ≈ 1.7804, so a
        // 1280 by 720 container (1.7778) takes the plain rect, while a 1080 by 1080 one (1.0) goes
        // to the else branch.
        if (ratioMax >= scaleRatio && scaleRatio >= ratioMin) {
            float sizeWidth = size.getWidth();
            float sizeHeight = size.getHeight();
            mappedRect = new RectF(0.0F, 0.0F, sizeWidth, sizeHeight);
        } else {
            Matrix matrix = new Matrix();
            float sizeWidth = size.getWidth();
            float sizeHeight = size.getHeight();
            SizeF scaledSize = new SizeF(sizeWidth, sizeHeight);
            // Both sizes are packed as float pairs; the code reads the first value from the high
            // 32 bits and the second from the low 32 bits.
            long rotatedPacked = PaymentScreenSupport.packFloats(rotatedSize.getWidth(), rotatedSize.getHeight());
            long scaledPacked = PaymentScreenSupport.packFloats(scaledSize.getWidth(), scaledSize.getHeight());
            // The larger axis ratio covers the container: a 1920 by 1080 crop in a 1080 by 1080
            // container gives max(0.5625, 1.0) = 1.0.
            float maxRatio = Math.max(Float.intBitsToFloat((int) (scaledPacked >> 32)) / Float.intBitsToFloat((int) (rotatedPacked >> 32)),
                    Float.intBitsToFloat((int) (scaledPacked & 0xffffffffL)) / Float.intBitsToFloat((int) (rotatedPacked & 0xffffffffL)));
            // The same factor goes to both axes, so the crop keeps its aspect ratio.
            long maxPacked = (long) Float.floatToRawIntBits(maxRatio) << 32 | Float.floatToRawIntBits(maxRatio) & 0xffffffffL;
            int constantA = b1_2.a;
            int constantB = b1_2.a;
            float scaleX = Float.intBitsToFloat((int) (maxPacked >> 32));
            float scaleY = Float.intBitsToFloat((int) (maxPacked & 0xffffffffL));
            RectF unitRect = UnitBounds.unitRect;
            long scalePacked = (long) Float.floatToRawIntBits(scaleX) << 32
                    | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
            int scaleXBits = (int) (scalePacked >> 32);
            float scaleXValue = Float.intBitsToFloat(scaleXBits);
            int scaleYBits = (int) (scalePacked & 0xffffffffL);
            matrix.setScale(scaleXValue, Float.intBitsToFloat(scaleYBits));
            float rotatedWidth = rotatedSize.getWidth();
            float scaledWidth = Float.intBitsToFloat(scaleXBits) * rotatedWidth;
            float rotatedHeight = rotatedSize.getHeight();
            float scaledHeight = Float.intBitsToFloat(scaleYBits) * rotatedHeight;
            SizeF scaledRotated = new SizeF(scaledWidth, scaledHeight);
            float sourceWidth = size.getWidth();
            float sourceHeight = size.getHeight();
            SizeF sourceSize = new SizeF(sourceWidth, sourceHeight);
            // Scaled crop and container sizes are rounded to whole pixels before the centring
            // offsets are taken; in the example they are 1920 by 1080 and 1080 by 1080.
            long scaledRotatedPacked = TextInputConfig.pack(Math.round(scaledRotated.getWidth()), Math.round(scaledRotated.getHeight()));
            long sourcePacked = TextInputConfig.pack(Math.round(sourceSize.getWidth()), Math.round(sourceSize.getHeight()));
            LayoutDirection ltr = LayoutDirection.Ltr;
            int direction = this.layoutDirection;
            LayoutDirection resolved;
            // layoutDirection must be 0 (Ltr) or 1 (Rtl); anything else throws here, and this
            // check runs only when the ratios do not match.
            if (direction != 0) {
                if (direction != 1) {
                    String message = InteropUtils.concatWithInt(direction, "Invalid layout direction: ");
                    throw new IllegalArgumentException(message);
                }
                resolved = LayoutDirection.Rtl;
            } else {
                resolved = ltr;
            }
            float dx = ((int) (sourcePacked & 0xffffffffL) - (int) (scaledRotatedPacked & 0xffffffffL)) / 2.0F;
            float one = 1;
            // Each offset is half the size difference, rounded: in the example round((1080 - 1920)
            // / 2) = -420 horizontally and round((1080 - 1080) / 2) = 0 vertically.
            long translatePacked = (long) Math.round(((resolved == ltr ? 0.0F : -1 * 0.0F) + one)
                    * (((int) (sourcePacked >> 32) - (int) (scaledRotatedPacked >> 32)) / 2.0F)) << 32
                    | Math.round((one + 0.0F) * dx) & 0xffffffffL;
            // The rounded ints are widened to float, so postTranslate gets whole-pixel offsets.
            long translateBits = (long) Float.floatToRawIntBits((int) (translatePacked >> 32)) << 32
                    | Float.floatToRawIntBits((int) (translatePacked & 0xffffffffL)) & 0xffffffffL;
            matrix.postTranslate(Float.intBitsToFloat((int) (translateBits >> 32)),
                    Float.intBitsToFloat((int) (translateBits & 0xffffffffL)));
            float mappedWidth = rotatedSize.getWidth();
            float mappedHeight = rotatedSize.getHeight();
            mappedRect = new RectF(0.0F, 0.0F, mappedWidth, mappedHeight);
            // The scaled crop rect, moved by the translation, is the destination; the example
            // yields left -420, top 0, right 1500, bottom 1080.
            matrix.mapRect(mappedRect);
        }
        // Map the crop rect to the unit rect, rotate it, then map it into the display rect
        RectF targetRect = TransformUtils.cropRect(transform, targetSize);
        Matrix matrix = new Matrix();
        RectF unit = UnitBounds.unitRect;
        Matrix.ScaleToFit fit = Matrix.ScaleToFit.FILL;
        // FILL scales each axis on its own, so the crop rect's edges land exactly on the unit
        // rect's edges.
        matrix.setRectToRect(targetRect, unit, fit);
        // postRotate turns about the origin and takes effect after the crop-to-unit step.
        matrix.postRotate(rotation);
        Matrix unitMatrix = new Matrix();
        unitMatrix.setRectToRect(unit, mappedRect, fit);
        matrix.postConcat(unitMatrix);
        // preScale puts the horizontal flip first, about the crop rect's centre in buffer
        // coordinates, so mirroring comes before cropping and rotation.
        if (transform.isMirrored) {
            matrix.preScale(-1.0F, 1.0F, targetRect.centerX(), targetRect.centerY());
        }
        float floatWidth = targetWidth;
        float floatHeight = targetHeight;
        RectF targetBounds = new RectF(0.0F, 0.0F, floatWidth, floatHeight);
        // Mapping the whole buffer, not just the crop, gives the layer's bounds; buffer areas
        // outside the crop fall outside the destination rect.
        matrix.mapRect(targetBounds);
        Y2b.q(target, g0_2.g(0.0F, 0.0F));
        // The ratios of mapped size to buffer size go to Y2b.k and Y2b.l; a mapped width of 1500
        // over a buffer 1000 wide gives 1.5.
        Y2b.k(target, targetBounds.width() / floatWidth);
        Y2b.l(target, targetBounds.height() / floatHeight);
        // The mapped top-left corner becomes the layer's translation.
        target.setTranslationX(targetBounds.left);
        target.setTranslationY(targetBounds.top);
        return Unit.INSTANCE;
    }
}
