/*
 * Groups four zone lists used for rentals: low speed, parking, restricted and not allowed.
 * Equality checks all four in that order and returns false at the first mismatch. Hashing chains
 * them through InteropUtils.hashList, each step feeding the next. The fields are used without null
 * checks, so all four lists must be non-null for equals, hashCode and toString.
 */
package app.zones;

import java.util.ArrayList;

import compose.ui.InteropUtils;
import textutil.StringBuilderHelpers;

public final class RentZones {
    public final ArrayList lowSpeedZones;
    public final ArrayList parkings;
    public final ArrayList restrictedZones;
    public final ArrayList notAllowedZones;

    public RentZones(ArrayList lowSpeedZones, ArrayList parkings, ArrayList restrictedZones, ArrayList notAllowedZones) {
        this.lowSpeedZones = lowSpeedZones;
        this.parkings = parkings;
        this.restrictedZones = restrictedZones;
        this.notAllowedZones = notAllowedZones;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.zones.RentZones) {
                app.zones.RentZones other = (app.zones.RentZones)o;
                if (!this.lowSpeedZones.equals(other.lowSpeedZones) || !this.parkings.equals(other.parkings) || !this.restrictedZones.equals(other.restrictedZones) || !this.notAllowedZones.equals(other.notAllowedZones)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.notAllowedZones.hashCode() + InteropUtils.hashList(this.restrictedZones, InteropUtils.hashList(this.parkings, this.lowSpeedZones.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("RentZones(lowSpeedZones=")).append(this.lowSpeedZones).append(", parkings=").append(this.parkings).append(", restrictedZones=").append(this.restrictedZones).append(", notAllowedZones=");
        return StringBuilderHelpers.finish(builder, this.notAllowedZones, ")");
    }
}
