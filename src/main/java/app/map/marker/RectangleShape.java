/*
 * Describes a rectangular marker shape with no shadow: the shadow width is always 0, and the
 * border width, corner and border colour come from the constructor. ShapeStyle exposes the first
 * three; the corner lives only in its field but still takes part in equals, hashCode and toString.
 */
package app.map.marker;

import app.graphics.ColorValue;
import app.strings.TextConcat;
import app.ui.density.DpValue;

import compose.ui.InteropUtils;

import fenralia.ComposeHelpers;

public final class RectangleShape implements ShapeStyle {

    public final float shadowWidth = 0;

    public final float borderWidth;
    public final long borderColor;
    public final float corner;

    /**
     * The argument order is border width, then corner, then colour; swapping the two floats still
     * compiles but builds a different shape.
     */
    public RectangleShape(float f, float f2, long j) {
        this.borderWidth = f;
        this.borderColor = j;
        this.corner = f2;
    }

    @Override
    public final float shadowWidth() {
        return this.shadowWidth;
    }

    @Override
    public final long borderColor() {
        return this.borderColor;
    }

    @Override
    public final float borderWidth() {
        return this.borderWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RectangleShape) {
                RectangleShape rectangleShape = (RectangleShape) obj;
                return DpValue.areEqual(this.shadowWidth, rectangleShape.shadowWidth) && DpValue.areEqual(this.borderWidth, rectangleShape.borderWidth) && ColorValue.areEqual(this.borderColor, rectangleShape.borderColor) && DpValue.areEqual(this.corner, rectangleShape.corner);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineFloatHash = ComposeHelpers.combineFloatHash(this.borderWidth, Float.floatToIntBits(this.shadowWidth) * 31, 31);
        int stable = ColorValue.stable;
        // Uses the same shadow and border-width mix as CircleShape, folds in the colour with
        // factor 31, then adds the corner's bits.
        return Float.floatToIntBits(this.corner) + InteropUtils.hashLong(combineFloatHash, 31, this.borderColor);
    }

    @Override
    public final String toString() {
        String shadowWidthText = DpValue.toText(this.shadowWidth);
        String borderWidthText = DpValue.toText(this.borderWidth);
        String borderColorText = ColorValue.toText(this.borderColor);
        String cornerText = DpValue.toText(this.corner);
        // The output reads Rectangle(shadowWidth=…, borderWidth=…, borderColor=…, corner=…), with
        // each value formatted by its DpValue or ColorValue helper.
        StringBuilder builder = TextConcat.builderOf("Rectangle(shadowWidth=", shadowWidthText, ", borderWidth=", borderWidthText, ", borderColor=");
        builder.append(borderColorText);
        builder.append(", corner=");
        builder.append(cornerText);
        builder.append(")");
        return builder.toString();
    }
}
