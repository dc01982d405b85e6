/*
 * Static helpers do all the arithmetic on the raw long, so callers need not allocate. The instance
 * only wraps one value for equality, hashing and printing. Each helper unpacks both halves with
 * Float.intBitsToFloat, works on each component separately and repacks the results with their raw
 * bits.
 */
package app.ui.density;

/**
 * A two-dimensional velocity in px/sec, packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class Velocity {
    public final long packed;

    public Velocity(long j) {
        this.packed = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Velocity && this.packed == ((Velocity) obj).packed;
    }

    @Override
    public final int hashCode() {
        long j = this.packed;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packed);
    }

    /**
     * Bit 1 of flags keeps the old x and bit 2 keeps the old y, ignoring the passed value; flags 2
     * with x 5 gives x 5 and the old y.
     */
    public static long copy(long packed, float x, float y, int flags) {
        if ((flags & 1) != 0) {
            x = Float.intBitsToFloat((int) (packed >> 32));
        }
        if ((flags & 2) != 0) {
            y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        }
        // The y bits are masked to 32 bits so that sign extension from a negative y cannot
        // overwrite x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /**
     * Subtracts each component: (3, 4) minus (1, 1) gives (2, 3).
     */
    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + Float.intBitsToFloat((int) (packed & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Scales both components: (1, 2) times 3 gives (3, 6), which prints as (3.0, 6.0) px/sec.
     */
    public static final long times(long packed, float scalar) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * scalar;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * scalar;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toDisplayString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
