/*
 * Axis-aligned rectangle stored as four float edges. Its helpers return points and sizes in the
 * same packed-long layout as Offset: x or width in the high 32 bits, y or height in the low 32.
 * The fields are final, and translate, translateByOffset and intersect each build a new Rect2. The
 * constructor does not order the edges, so left may exceed right, and isEmpty reports that case.
 */
package app.geometry2;

import app.ui4.ContactPickerLauncher;

import fenralia.ComposeHelpers;

public final class Rect2
{
    /**
     * All four edges at 0.0, set in the static initializer; isEmpty reports it as empty.
     */
    public static final Rect2 Zero;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    
    public final long getCenter() {
        final float right = this.right;
        final float left = this.left;
        final float bottom = this.bottom;
        final float top = this.top;
        // Midpoint on each axis: left 0, top 0, right 10 and bottom 4 pack the centre (5, 2).
        final float n = (right - left) / 2.0f + left;
        final float n2 = (bottom - top) / 2.0f + top;
        return (long) Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }
    
    public final long getSize() {
        // Width or height comes out negative when the edges are inverted.
        final float n = this.right - this.left;
        final float n2 = this.bottom - this.top;
        return (long) Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }
    
    public final long getTopLeft() {
        return (long) Float.floatToRawIntBits(this.left) << 32 | (Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL);
    }
    
    public final boolean isEmpty() {
        // Non-short-circuit OR. The rectangle is empty when its width or height is zero or
        // negative, for example left 5 and right 5. NaN comparisons are false, so NaN edges do not
        // make it empty.
        return this.left >= this.right | this.top >= this.bottom;
    }
    
    public final boolean overlaps(final Rect2 rect2) {
        // The strict comparisons mean rectangles that only share an edge do not overlap: x spans
        // [0, 10] and [10, 20] fail the test 10 < 10.
        return this.left < rect2.right & rect2.left < this.right & this.top < rect2.bottom & rect2.top < this.bottom;
    }
    
    public final Rect2 translate(final float n, final float n2) {
        // Shifts both horizontal edges by n and both vertical edges by n2, so the size is kept.
        return new Rect2(this.left + n, this.top + n2, this.right + n, this.bottom + n2);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rect2)) {
            return false;
        }
        final Rect2 rect2 = (Rect2)o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.left, rect2.left) == 0 && Float.compare(this.top, rect2.top) == 0 && Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the bits of left times 31, chains top and right through combineFloatHash,
        // then adds the bits of bottom without a further multiply.
        final int n = Float.floatToIntBits(this.left) * 31;
        final int n2 = ComposeHelpers.combineFloatHash(this.top, n, 31);
        final int n3 = ComposeHelpers.combineFloatHash(this.right, n2, 31);
        return Float.floatToIntBits(this.bottom) + n3;
    }
    
    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + ContactPickerLauncher.formatFloat(this.left) + ", " + ContactPickerLauncher.formatFloat(this.top) + ", " + ContactPickerLauncher.formatFloat(this.right) + ", " + ContactPickerLauncher.formatFloat(this.bottom) + ")";
    }
    
    // The offset is packed as x in the high and y in the low 32 bits
    public final Rect2 translateByOffset(final long n) {
        final float left = this.left + Float.intBitsToFloat((int)(n >> 32));
        final float top = this.top + Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        final float right = this.right + Float.intBitsToFloat((int)(n >> 32));
        final float bottom = this.bottom + Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        return new Rect2(left, top, right, bottom);
    }
    
    public final Rect2 intersect(final Rect2 rect2) {
        // Keeps the inner edge on each side: (0, 0, 10, 10) and (5, 5, 20, 20) give (5, 5, 10,
        // 10). Disjoint inputs give left > right or top > bottom, which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }
    
    public Rect2(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    static {
        Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
