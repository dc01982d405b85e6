/*
 * Immutable FillStyle value with fill and stroke colors, a stroke width and a dash flag. The mask
 * constructor can swap either color for the theme color and always uses width 2 without dashes.
 * The four-argument constructor sets every field directly.
 */
package ro;


import app.ui3.AppTheme;

import fenralia.ComposeHelpers;

import ff0.w_2;

import compose.ui.InteropUtils;

import androidx.compose.ui.graphics.Color;

public final class FillInside implements FillStyle {
    public final long fillColor;
    public final boolean isDashed;
    public final long strokeColor;
    public final float strokeWidth;

    // Bit 1 of defaultsMask selects the default fill color, bit 2 the default stroke color.
    public FillInside(long fillColor, long strokeColor, int defaultsMask) {
        // For example, mask 3 replaces both colors with AppTheme.getStyleTitle() and mask 0 keeps
        // both given colors.
        this((defaultsMask & 1) != 0 ? AppTheme.getStyleTitle() : fillColor, (defaultsMask & 2) != 0 ? AppTheme.getStyleTitle() : strokeColor, 2.0f, false);
    }

    public FillInside(long fillColor, long strokeColor, float strokeWidth, boolean isDashed) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.isDashed = isDashed;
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
        return this.isDashed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FillInside)) {
            return false;
        }
        FillInside fillInside = (FillInside) obj;
        // Float.compare makes NaN widths equal to each other and treats 0.0 and -0.0 as different.
        return y2.ColorOps.c(this.fillColor, fillInside.fillColor) && y2.ColorOps.c(this.strokeColor, fillInside.strokeColor) && Float.compare(this.strokeWidth, fillInside.strokeWidth) == 0 && this.isDashed == fillInside.isDashed;
    }

    @Override
    public final int hashCode() {
        // Folds the fill color, stroke color and width with multiplier 31, then adds 1231 or 1237,
        // the Boolean.hashCode values for true and false.
        return ComposeHelpers.combineFloatHash(this.strokeWidth, InteropUtils.hashLong(w_2.a(this.fillColor) * 31, 31, this.strokeColor), 31) + (this.isDashed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Colors are rendered through y2.ColorOps.i rather than as raw longs.
        StringBuilder builder = t.w_2.i("FillInside(fillColor=", y2.ColorOps.i(this.fillColor), ", strokeColor=", y2.ColorOps.i(this.strokeColor), ", strokeWidth=");
        builder.append(this.strokeWidth);
        builder.append(", isDashed=");
        return a3.d_2.F(builder, this.isDashed, ")");
    }
}
