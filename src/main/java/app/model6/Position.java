/*
 * Serializable pair of doubles, lat and lon, with field-by-field value equality. The two-argument
 * constructor takes values directly. The three-argument one is the deserialization entry point and
 * refuses input that lacks either field.
 */
package app.model6;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Position {
    /**
     * Set once in the static block and gives access to PositionSerializer.INSTANCE.
     */
    public static final Companion Companion;
    public final double lat;
    public final double lon;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Position)) {
            return false;
        }
        if(Double.compare(this.lat, ((Position)other).lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, ((Position)other).lon) == 0;
    }

    @Override
    public int hashCode() {
        // Each double is folded as in Double.hashCode, high 32 bits XOR low 32 bits, then combined
        // as lat * 31 + lon. This agrees with the Double.compare checks in equals, including NaN
        // and -0.0.
        return ((int)(Double.doubleToLongBits(this.lat) ^ Double.doubleToLongBits(this.lat) >>> 0x20)) * 0x1F + ((int)(Double.doubleToLongBits(this.lon) ^ Double.doubleToLongBits(this.lon) >>> 0x20));
    }

    @Override
    public String toString() {
        return "Position(lat=" + this.lat + ", lon=" + this.lon + ")";
    }

    static {
        Companion = new Companion();
    }

    /**
     * Runs no presence check; any two doubles are accepted as given.
     */
    public Position(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    // Used by the serializer; both fields are required.
    public Position(double lat, double lon, int seen) {
        // Bits 1 and 2 of seen mark the two fields as read. For example, seen 1 gives 1 & 3 = 1,
        // not 3, so the missing-field exception is thrown.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PositionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
    }
}
