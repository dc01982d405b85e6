/*
 * Serves two roles. Built from a view spec and an optional ratio, it gives an image resolution
 * with its sides swapped for quarter-turn rotations. Built from a String and two ints, it maps
 * cursor offsets between an original text of length up to width and the shorter text held in text,
 * which lacks the character at index height. When fitsWidth is false, offsets are only clamped.
 * Both offset methods cast text to String, so they need an instance built from a String.
 */
package app.preview;

import android.util.Rational;
import android.util.Size;

import app.camera.ImageInfo;
import app.camera.ViewSpec;
import app.rotation.RotationHelper;
import app.text.OffsetMapping;
import app.ui5.InsuranceScreenKt;

public final class AspectRatioTextMapping implements OffsetMapping {
    public final Object text;
    public final int width;
    public final int height;
    public final boolean fitsWidth;

    public AspectRatioTextMapping(ViewSpec viewSpec, Rational rational) {
        this.width = viewSpec.getWidth();
        this.height = viewSpec.getHeight();
        this.text = rational;
        // A null ratio counts as fitting the width; 16/9 or 1/1 fit, while 9/16 does not.
        this.fitsWidth = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public AspectRatioTextMapping(String string, int n, int n2) {
        this.text = string;
        this.fitsWidth = true;
        this.width = n;
        this.height = n2;
    }

    /**
     * bl chooses between the shifted mapping (true) and plain clamping (false).
     */
    public AspectRatioTextMapping(int n, int n2, String string, boolean bl) {
        this.text = string;
        this.fitsWidth = bl;
        this.width = n;
        this.height = n2;
    }

    /** Returns the resolution, with width and height swapped when the relative rotation is 90 or 270 degrees. */
    public Size rotatedSize(ImageInfo imageInfo) {
        int n = imageInfo.getRotation();
        Size size = imageInfo.getResolution();
        // A null resolution is returned as is, without consulting the rotation.
        if (size != null) {
            n = RotationHelper.rotationToDegrees(n);
            boolean bl = 1 == this.height;
            n = RotationHelper.getRelativeRotation(n, this.width, bl);
            // Only quarter turns swap the sides: 640x480 at 90 becomes 480x640, while 0 or 180
            // keep it.
            if (n == 90 || n == 270) {
                size = new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }

    @Override
    public int originalToTransformed(int offset) {
        int n = InsuranceScreenKt.coerceIn(offset, 0, this.width);
        String string = (String)this.text;
        if (!this.fitsWidth) {
            offset = n;
            if (n > string.length()) {
                offset = string.length();
            }
        } else {
            offset = n;
            // With height 3, original 4 maps to 3 and original 6 maps to 5, which is then capped
            // at the text length.
            if (n > this.height) {
                // The position right after the separator maps onto the separator itself.
                if (n == this.height + 1) {
                    return this.height;
                }
                offset = --n;
                if (offset > string.length()) {
                    offset = string.length();
                }
            }
        }
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        int n = InsuranceScreenKt.coerceIn(offset, 0, ((String)this.text).length());
        if (!this.fitsWidth) {
            offset = n;
            if (n > this.width) {
                offset = this.width;
            }
        } else {
            offset = n;
            // Inverse shift: with height 3, transformed 5 becomes 6 and is then clamped to width.
            if (n > this.height) {
                ++n;
            }
            offset = InsuranceScreenKt.coerceIn(n, 0, this.width);
        }
        return offset;
    }
}
