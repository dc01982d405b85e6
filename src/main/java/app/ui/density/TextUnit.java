/*
 * Gives a value wrapper over the packed long, plus static helpers that read it without boxing.
 * typeOf picks the type tag from bits 32-39 through TYPES, valueOf reads the low 32 bits as a
 * float, and describe combines the two into text. Equality compares the whole long, so two values
 * differ if any bit differs.
 */
package app.ui.density;

import app.ui4.ConfiguratorLoader;

/**
 * A text size packed into a long: the unit type sits in bits 32-39, the float value in the low 32 bits.
 */
public final class TextUnit {
    /**
     * Indexed by the type byte: 0, 1 and 2 give the Unspecified, Sp and Em tags that
     * TextUnitType.describe names.
     */
    public static final TextUnitType[] TYPES = {new TextUnitType(0), new TextUnitType(0x100000000L), new TextUnitType(0x200000000L)};
    public static final long UNSPECIFIED = ConfiguratorLoader.packLongFloat(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextUnit && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return packedHash(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static final long typeOf(long j) {
        return TYPES[(int) ((j & 0xFF00000000L) >>> 32)].value;
    }

    public static final float valueOf(long j) {
        return Float.intBitsToFloat((int) (j & 0xFFFFFFFF));
    }

    public static int packedHash(long j) {
        return (int) ((j >>> 32) ^ j);
    }

    /**
     * With type byte 1 and the bits of 16f, that is 0x141800000L, this returns 16.0.sp.
     */
    public static String describe(long j) {
        long typeOf = typeOf(j);
        if (TextUnitType.packedEquals(typeOf, 0)) {
            return "Unspecified";
        }
        if (TextUnitType.packedEquals(typeOf, 0x100000000L)) {
            return valueOf(j) + ".sp";
        }
        if (TextUnitType.packedEquals(typeOf, 0x200000000L)) {
            return valueOf(j) + ".em";
        }
        return "Invalid";
    }
}
