/*
 * Two-dimensional size packed into one long, with the width's float bits in the high 32 bits and
 * the height's in the low 32, the same layout Offset uses. The static helpers read the packed long
 * directly. The Size2 wrapper only boxes the long for equals, hashCode and toString.
 */
package app.geometry2;

import app.ui4.ContactPickerLauncher;

public final class Size2
{
    public final long packedValue;
    
    public static final float getWidth(final long n) {
        // The unsigned shift moves the width into the low bits, and the int cast drops the rest.
        final long n2 = n >>> 32;
        return Float.intBitsToFloat((int)n2);
    }
    
    // Compares the absolute values of both halves
    public static final float getMinDimension(final long n) {
        // The 0x7FFFFFFF masks clear each sign bit: width -8 and height 5 give min(8, 5) = 5.
        return Math.min(Float.intBitsToFloat((int)(n >> 32 & 0x7FFFFFFFL)), Float.intBitsToFloat((int)(n & 0x7FFFFFFFL)));
    }
    
    public static final float getHeight(final long n) {
        final long n2 = n & 0xFFFFFFFFL;
        return Float.intBitsToFloat((int)n2);
    }
    
    public static final boolean packedEquals(final long n, final long n2) {
        return n == n2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof Size2 && this.packedValue == ((Size2)o).packedValue;
    }
    
    @Override
    public final int hashCode() {
        final long packedValue = this.packedValue;
        // Same XOR fold as Offset.packedHashCode.
        return (int)(packedValue ^ packedValue >>> 32);
    }
    
    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }
    
    public Size2(final long packedValue) {
        this.packedValue = packedValue;
    }
    
    public static final boolean isEmpty(final long n) {
        // Clears every half whose sign bit is set before testing the halves
        final long n2 = (n & 0x8000000080000000L) >>> 31;
        final long n3 = -1L;
        // Example: a height of -5 sets the low sign bit, so n2 is 1, the mask is all ones and n4
        // becomes 0, which makes the size empty. A negative width clears only the high half, and
        // the width test below then catches it.
        final long n4 = n & ~(n2 * n3);
        // A zero or negative half, or the unspecified pattern, counts as empty; 10 by 0 is empty,
        // and so is -0.0 because its sign bit is set.
        return (n4 & 0xFFFFFFFFL) == 0L | (n4 >>> 32) == 0L | n == 0x7FC000007FC00000L;
    }
    
    public static String packedToString(final long n) {
        // NaN in both halves marks an unspecified size
        if (n == 0x7FC000007FC00000L) {
            return "Size.Unspecified";
        }
        // Width is printed first, then height, each through ContactPickerLauncher.formatFloat.
        return "Size(" + ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(n >> 32))) + ", " + ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))) + ")";
    }
}
