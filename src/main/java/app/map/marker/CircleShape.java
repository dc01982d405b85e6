/*
 * Describes a circular marker shape whose only input is the shadow width; the border width is
 * fixed at 0 and the border colour comes from AppTheme.markerBorderColor. ShapeStyle exposes all
 * three values, and equals, hashCode and toString give value semantics over them.
 */
package app.map.marker;

import app.graphics.ColorValue;
import app.stdlib.ULongValue;
import app.strings.TextConcat;
import app.text.RequestFactory;
import app.ui.density.DpValue;
import app.ui3.AppTheme;

import fenralia.ComposeHelpers;

public final class CircleShape implements ShapeStyle {

    public final float shadowWidth;

    public final float borderWidth;
    public final long borderColor;

    public CircleShape(float f) {
        // The theme colour is copied once here, so a later change to AppTheme.markerBorderColor
        // leaves circles already built unchanged.
        long j = AppTheme.markerBorderColor;
        this.shadowWidth = f;
        this.borderWidth = 0;
        this.borderColor = j;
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
            if (obj instanceof CircleShape) {
                CircleShape circleShape = (CircleShape) obj;
                return DpValue.areEqual(this.shadowWidth, circleShape.shadowWidth) && DpValue.areEqual(this.borderWidth, circleShape.borderWidth) && ColorValue.areEqual(this.borderColor, circleShape.borderColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the shadow width's bits times 31, mixes in the border width, then adds the
        // colour hash; equal circles therefore hash alike.
        int combineFloatHash = ComposeHelpers.combineFloatHash(this.borderWidth, Float.floatToIntBits(this.shadowWidth) * 31, 31);
        int stable = ColorValue.stable;
        return ULongValue.hash(this.borderColor) + combineFloatHash;
    }

    @Override
    public final String toString() {
        String shadowWidthText = DpValue.toText(this.shadowWidth);
        String borderWidthText = DpValue.toText(this.borderWidth);
        return RequestFactory.appendStringAndToString(ColorValue.toText(this.borderColor), ")", TextConcat.builderOf("Circle(shadowWidth=", shadowWidthText, ", borderWidth=", borderWidthText, ", borderColor="));
    }
}
