/*
 * FillStyle that is never dashed and always uses width 2. The mask bits choose between the given
 * colors and the theme color, as FillInside does. Its equality and hashing cover only the colors
 * and width.
 */
package ro;

import app.ui3.AppTheme;

import ff0.w_2;

import compose.ui.InteropUtils;

import androidx.compose.ui.graphics.Color;

public final class FillOutside implements FillStyle {
    public final long fillColor;
    public final long strokeColor;
    public final float strokeWidth;

    // Bit 1 of defaultsMask selects the default fill color, bit 2 the default stroke color.
    public FillOutside(long fillColor, long strokeColor, int defaultsMask) {
        // For example, mask 2 keeps the given fill color but replaces the stroke color with
        // AppTheme.getStyleTitle().
        long resolvedFillColor = (defaultsMask & 1) != 0 ? AppTheme.getStyleTitle() : fillColor;
        long resolvedStrokeColor = (defaultsMask & 2) != 0 ? AppTheme.getStyleTitle() : strokeColor;
        this.fillColor = resolvedFillColor;
        this.strokeColor = resolvedStrokeColor;
        this.strokeWidth = 2.0f;
    }

    @Override
    public final long getFillColor() {
        return this.fillColor;
    }

    @Override
    public final long getStrokeColor() {
        return this.strokeColor;
    }

    @Override
    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final boolean isDashed() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FillOutside)) {
            return false;
        }
        FillOutside fillOutside = (FillOutside) obj;
        // The dash flag is not compared because it is fixed at false for every instance.
        return y2.ColorOps.c(this.fillColor, fillOutside.fillColor) && y2.ColorOps.c(this.strokeColor, fillOutside.strokeColor) && Float.compare(this.strokeWidth, fillOutside.strokeWidth) == 0;
    }

    @Override
    public final int hashCode() {
        int hashLong = InteropUtils.hashLong(w_2.a(this.fillColor) * 31, 31, this.strokeColor);
        // Adds the width's raw float bits to the color hash, multiplies by 31, and adds 1237,
        // which is Boolean.hashCode(false), matching the constant dash flag.
        return ((hashLong + Float.floatToIntBits(this.strokeWidth)) * 31) + 1237;
    }

    @Override
    public final String toString() {
        // The dash flag is written as the literal false, because this class has no dash field.
        return t.w_2.i("FillOutside(fillColor=", y2.ColorOps.i(this.fillColor), ", strokeColor=", y2.ColorOps.i(this.strokeColor), ", strokeWidth=").toString() + this.strokeWidth + ", isDashed=false)";
    }
}
