/*
 * Immutable value holding five packed color values for a context menu: background, text and icon
 * colors, plus the disabled text and icon variants. Equality, hashing and the text form all work
 * field by field through the color helpers, so two instances with the same five colors compare
 * equal and hash alike.
 */
package app.contextmenu;

import ff0.w_2;

import androidx.compose.ui.graphics.Color;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * Arguments arrive in field order: background, text, icon, disabled text, disabled icon.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Compares all five colors with the color equality helper in declaration order and stops
        // at the first mismatch.
        return y2.ColorOps.c(this.backgroundColor, contextMenuColors.backgroundColor) && y2.ColorOps.c(this.textColor, contextMenuColors.textColor) && y2.ColorOps.c(this.iconColor, contextMenuColors.iconColor) && y2.ColorOps.c(this.disabledTextColor, contextMenuColors.disabledTextColor) && y2.ColorOps.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = y2.ColorOps.i;
        // The background hash is scaled by 31, then threaded through the helper with multiplier 31
        // for the text, icon and disabled text colors, and the disabled icon hash is added on top.
        return w_2.a(this.disabledIconColor) + k3.b_2.o(k3.b_2.o(k3.b_2.o(w_2.a(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        // Each color is turned into its string form first, then all five are joined in field
        // order.
        String i = y2.ColorOps.i(this.backgroundColor);
        String i2 = y2.ColorOps.i(this.textColor);
        String i3 = y2.ColorOps.i(this.iconColor);
        String i4 = y2.ColorOps.i(this.disabledTextColor);
        String i5 = y2.ColorOps.i(this.disabledIconColor);
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        sb.append(i);
        sb.append(", textColor=");
        sb.append(i2);
        sb.append(", iconColor=");
        sb.append(i3);
        sb.append(", disabledTextColor=");
        sb.append(i4);
        sb.append(", disabledIconColor=");
        sb.append(i5);
        sb.append(")");
        return sb.toString();
    }
}
