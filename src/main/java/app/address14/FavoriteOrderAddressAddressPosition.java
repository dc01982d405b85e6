/*
 * Immutable latitude and longitude pair with value equality, reached for serialization through the
 * static Companion and its PositionSerializer. The three-argument constructor is the
 * deserialization path and rejects input unless both fields were read.
 */
package app.address14;

import g4.Errors;
import kj0.a1_2;

@gj0.g_2
public final class FavoriteOrderAddressAddressPosition {

    public final double lat;
    public final double lng;
    public static final PositionCompanion Companion = new PositionCompanion();

    public FavoriteOrderAddressAddressPosition(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteOrderAddressAddressPosition)) {
            return false;
        }
        FavoriteOrderAddressAddressPosition other = (FavoriteOrderAddressAddressPosition) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with the bit-based hashCode.
        return Double.compare(this.lat, other.lat) == 0 && Double.compare(this.lng, other.lng) == 0;
    }

    @Override
    public final int hashCode() {
        long latBits = Double.doubleToLongBits(this.lat);
        // Each coordinate is folded from 64 to 32 bits as Double.hashCode does; lat's part is
        // multiplied by 31 before lng's is added, so swapping the two values usually changes the
        // hash.
        int hash = ((int) (latBits ^ (latBits >>> 32))) * 31;
        long lngBits = Double.doubleToLongBits(this.lng);
        return hash + ((int) (lngBits ^ (lngBits >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Position(lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        return Errors.w(this.lng, ")", builder);
    }

    // Used by the generated serializer; seen holds one bit per field that was read.
    public FavoriteOrderAddressAddressPosition(double lat, double lng, int seen) {
        // Mask 3 requires both field bits, so seen=1 or seen=2 fails and hands seen, the mask and
        // the descriptor to a1_2.i, while seen=3 passes.
        if (3 != (seen & 3)) {
            a1_2.i(seen, 3, PositionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
    }
}
