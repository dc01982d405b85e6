/*
 * Two-dimensional offset packed into one long, with the float bits of x in the high 32 bits and
 * those of y in the low 32. The static methods take and return the packed long directly, so
 * callers can do arithmetic without allocating. The Offset wrapper only boxes the long for equals,
 * hashCode and toString, each of which delegates to a static form. Every arithmetic method unpacks
 * both halves, works on each component in float and repacks with the same layout.
 */
package app.geometry2;

import app.ui4.ContactPickerLauncher;

public final class Offset
{
    /**
     * Raw x and y float bits; equality and hashing use these bits as they are.
     */
    public final long packedValue;
    
    public static int packedHashCode(final long packedValue) {
        // Folds the high half into the low half with XOR, the same scheme Long.hashCode uses.
        return (int)(packedValue ^ packedValue >>> 32);
    }
    
    public static float getX(final long n) {
        // The shift followed by the int cast keeps only the top 32 bits, so sign extension has no
        // effect here.
        return Float.intBitsToFloat((int)(n >> 32));
    }
    
    public static float getY(final long n) {
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
    }
    
    /**
     * Length from the origin: x 3 and y 4 give sqrt(9 + 16) = 5.
     */
    public static float getDistance(final long n) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(n >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        return (float)Math.sqrt(intBitsToFloat * intBitsToFloat + intBitsToFloat2 * intBitsToFloat2);
    }
    
    public static boolean packedEquals(final long n, final long n2) {
        // Bitwise comparison, so 0.0 and -0.0 differ, and a NaN equals itself when its bits match.
        return n == n2;
    }
    
    public static long divideBy(final long n, final float n2) {
        // A zero divisor follows float rules and yields infinity or NaN in each component.
        final float n3 = Float.intBitsToFloat((int)(n >> 32)) / n2;
        final float n4 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) / n2;
        // The low half is masked to 32 bits before the OR. Without the mask, a negative y such as
        // -1.0 would sign-extend and set every bit of x.
        return (long) Float.floatToRawIntBits(n3) << 32 | (Float.floatToRawIntBits(n4) & 0xFFFFFFFFL);
    }
    
    public static long minus(final long n, final long n2) {
        // Component-wise difference: (5, 2) minus (1, 3) packs (4, -1).
        final float n3 = Float.intBitsToFloat((int)(n >> 32)) - Float.intBitsToFloat((int)(n2 >> 32));
        final float n4 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(n3) << 32 | (Float.floatToRawIntBits(n4) & 0xFFFFFFFFL);
    }
    
    public static long plus(final long n, final long n2) {
        final float n3 = Float.intBitsToFloat((int)(n >> 32)) + Float.intBitsToFloat((int)(n2 >> 32));
        final float n4 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(n3) << 32 | (Float.floatToRawIntBits(n4) & 0xFFFFFFFFL);
    }
    
    public static long times(final long n, final float n2) {
        // Scales both components: (2, -3) times 1.5 packs (3, -4.5).
        final float n3 = Float.intBitsToFloat((int)(n >> 32)) * n2;
        final float n4 = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) * n2;
        return (long) Float.floatToRawIntBits(n3) << 32 | (Float.floatToRawIntBits(n4) & 0xFFFFFFFFL);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal only when their packed bits match, the same test packedEquals
        // uses.
        return o instanceof Offset && this.packedValue == ((Offset)o).packedValue;
    }
    
    @Override
    public final int hashCode() {
        return packedHashCode(this.packedValue);
    }
    
    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }
    
    public Offset(final long packedValue) {
        this.packedValue = packedValue;
    }
    
    public static String packedToString(final long n) {
        // Both halves holding NaN (sign ignored) mark an unspecified offset
        if ((n & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        // Each half is formatted by ContactPickerLauncher.formatFloat, x first.
        return "Offset(" + ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(n >> 32))) + ", " + ContactPickerLauncher.formatFloat(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))) + ")";
    }
    
    // Bit 1 keeps the current x (else 0), bit 2 keeps the current y (else the given value)
    public static long copy$default(final long n, final float n2, final int n3) {
        final float x = (n3 & 0x1) != 0x0 ? Float.intBitsToFloat((int)(n >> 32)) : 0.0f;
        final float y = (n3 & 0x2) != 0x0 ? Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) : n2;
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
