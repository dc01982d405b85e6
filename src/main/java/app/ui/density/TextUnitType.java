/*
 * Wraps a text unit type tag and names it: 0 is Unspecified, 1<<32 is Sp, 2<<32 is Em and any
 * other value is Invalid. The tags use the same bit position as TextUnit's type byte, so values
 * returned by TextUnit.typeOf can be described here directly.
 */
package app.ui.density;

public final class TextUnitType {
    public final long value;

    public TextUnitType(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextUnitType && this.value == ((TextUnitType) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        return (int) ((j >>> 32) ^ j);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static String describe(long j) {
        if (packedEquals(j, 0L)) {
            return "Unspecified";
        }
        if (packedEquals(j, 0x100000000L)) {
            return "Sp";
        }
        if (packedEquals(j, 0x200000000L)) {
            return "Em";
        }
        return "Invalid";
    }
}
