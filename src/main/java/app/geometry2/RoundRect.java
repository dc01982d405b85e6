/*
 * Rounded rectangle made of four float edges and four corner radii. Each radius is a long packing
 * the x radius in the high 32 bits and the y radius in the low 32. The fields are final, and
 * equals, hashCode and toString cover all eight of them, with radii compared and printed through
 * TicketDetailUi helpers. toString prints a shorter form when all corners match.
 */
package app.geometry2;

import app.ui4.ContactPickerLauncher;
import app.ui4.OrderCancelLayouts;
import app.ui4.TicketDetailUi;

import fenralia.ComposeHelpers;

public final class RoundRect
{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Corner radius with x in the high and y in the low 32 bits, as toString reads it.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    
    public final float getWidth() {
        // Negative when the edges are inverted.
        return this.right - this.left;
    }
    
    public final float getHeight() {
        return this.bottom - this.top;
    }
    
    public RoundRect(final float left, final float top, final float right, final float bottom, final long topLeftRadius, final long topRightRadius, final long bottomRightRadius, final long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity returns true at once; otherwise the type is checked before any field is read.
        if (this != o) {
            if (!(o instanceof RoundRect)) {
                return false;
            }
            final RoundRect roundRect = (RoundRect)o;
            // The edges must match under Float.compare, and the top-left radii under
            // cornerRadiusEquals, before the other corners are checked.
            final boolean b = Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && TicketDetailUi.cornerRadiusEquals(this.topLeftRadius, roundRect.topLeftRadius);
            boolean b2 = false;
            // b2 becomes true only if every nested check passes; the first mismatch leaves it
            // false.
            if (b) {
                b2 = false;
                if (TicketDetailUi.cornerRadiusEquals(this.topRightRadius, roundRect.topRightRadius)) {
                    b2 = false;
                    if (TicketDetailUi.cornerRadiusEquals(this.bottomRightRadius, roundRect.bottomRightRadius)) {
                        b2 = false;
                        if (TicketDetailUi.cornerRadiusEquals(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
                            b2 = true;
                        }
                    }
                }
            }
            return b2;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Chains the four edges with 31 as in Rect2. Each radius long is then folded to an int by
        // XOR of its halves and mixed in with another multiply by 31, with bottom-left added last.
        final int n = Float.floatToIntBits(this.left) * 31;
        final int n2 = ComposeHelpers.combineFloatHash(this.top, n, 31);
        final int n3 = ComposeHelpers.combineFloatHash(this.right, n2, 31);
        final int n4 = ComposeHelpers.combineFloatHash(this.bottom, n3, 31);
        final long topLeftRadius = this.topLeftRadius;
        final long topRightRadius = this.topRightRadius;
        final long bottomRightRadius = this.bottomRightRadius;
        final long bottomLeftRadius = this.bottomLeftRadius;
        return (int)(bottomLeftRadius ^ bottomLeftRadius >>> 32)
                + ((int)(bottomRightRadius ^ bottomRightRadius >>> 32) + ((int)(topRightRadius ^ topRightRadius >>> 32) + ((int)(topLeftRadius ^ topLeftRadius >>> 32) + n4) * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        String string = ContactPickerLauncher.formatFloat(this.left) + ", " + ContactPickerLauncher.formatFloat(this.top) + ", " + ContactPickerLauncher.formatFloat(this.right) + ", " + ContactPickerLauncher.formatFloat(this.bottom);
        final long topLeftRadius = this.topLeftRadius;
        final long topRightRadius = this.topRightRadius;
        final boolean cornerRadiusEquals = TicketDetailUi.cornerRadiusEquals(topLeftRadius, topRightRadius);
        final long bottomRightRadius = this.bottomRightRadius;
        final long bottomLeftRadius = this.bottomLeftRadius;
        // Three pairwise checks, top-left with top-right, top-right with bottom-right and
        // bottom-right with bottom-left, together show that all four corners are equal.
        if (cornerRadiusEquals && TicketDetailUi.cornerRadiusEquals(topRightRadius, bottomRightRadius) && TicketDetailUi.cornerRadiusEquals(bottomRightRadius, bottomLeftRadius)) {
            // All corners share one radius; print it once, or as x/y when elliptical
            if (Float.intBitsToFloat((int)(topLeftRadius >> 32)) == Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL))) {
                // Circular case: x equals y, so one value is printed after radius=.
                return ComposeHelpers.concatThreeStrings("RoundRect(rect=", string, ", radius=").append(ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(topLeftRadius >> 32)))).append(')').toString();
            }
            // Elliptical case: the x and y radii are printed separately after x= and y=.
            return ComposeHelpers.concatThreeStrings("RoundRect(rect=", string, ", x=").append(ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(topLeftRadius >> 32)))).append(", y=").append(ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL)))).append(')').toString();
        }
        else {
            final long topRightRadius2 = this.topRightRadius;
            final long bottomRightRadius2 = this.bottomRightRadius;
            final long bottomLeftRadius2 = this.bottomLeftRadius;
            // Corners differ, so each radius is printed through cornerRadiusToString, going
            // clockwise from top-left.
            string = ComposeHelpers.concatThreeStrings("RoundRect(rect=", string, ", topLeft=").append((Object)TicketDetailUi.cornerRadiusToString(topLeftRadius)).append(", topRight=").append((Object)TicketDetailUi.cornerRadiusToString(topRightRadius2)).append(", bottomRight=").append((Object)TicketDetailUi.cornerRadiusToString(bottomRightRadius2)).append(", bottomLeft=").append((Object)TicketDetailUi.cornerRadiusToString(bottomLeftRadius2)).append(')').toString();
            return string;
        }
    }
    
    static {
        OrderCancelLayouts.roundRectFromCorners(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }
}
