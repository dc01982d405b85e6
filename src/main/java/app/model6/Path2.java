/*
 * Serializable value of three doubles, lat, lon and delta, with field-by-field equality. The
 * four-argument constructor is the deserialization entry point and rejects input that lacks any of
 * the three fields. equals and hashCode both work on the exact bit patterns of the doubles, so
 * they stay consistent with each other.
 */
package app.model6;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Path2 {
    /**
     * Set once in the static block and gives access to PathSerializer.INSTANCE.
     */
    public static final PathSerializerCompanion Companion;
    public final double lat;
    public final double lon;
    public final double delta;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Path2)) {
            return false;
        }
        if(Double.compare(this.lat, ((Path2)other).lat) != 0) {
            return false;
        }
        if(Double.compare(this.lon, ((Path2)other).lon) != 0) {
            return false;
        }
        return Double.compare(this.delta, ((Path2)other).delta) == 0;
    }

    @Override
    public int hashCode() {
        // Each double is folded the way Double.hashCode does it, XORing its high 32 bits into its
        // low 32 bits. The parts are then combined as (lat * 31 + lon) * 31 + delta. This agrees
        // with Double.compare in equals, so NaN equals NaN, while 0.0 and -0.0 differ both in
        // equality and in hash.
        return (((int)(Double.doubleToLongBits(this.lat) ^ Double.doubleToLongBits(this.lat) >>> 0x20)) * 0x1F + ((int)(Double.doubleToLongBits(this.lon) ^ Double.doubleToLongBits(this.lon) >>> 0x20))) * 0x1F + ((int)(Double.doubleToLongBits(this.delta) ^ Double.doubleToLongBits(this.delta) >>> 0x20));
    }

    @Override
    public String toString() {
        return "Path(lat=" + this.lat + ", lon=" + this.lon + ", delta=" + this.delta + ")";
    }

    static {
        Companion = new PathSerializerCompanion();
    }

    // Used by the serializer; all three fields are required.
    public Path2(int seen, double lat, double lon, double delta) {
        // Each field that was read sets one bit of seen, so all three present gives 7. With a seen
        // value of 5, for example, 5 & 7 is 5, one bit is clear, and the missing-field exception
        // is thrown with the serializer's descriptor.
        if(7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PathSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        this.delta = delta;
    }
}
