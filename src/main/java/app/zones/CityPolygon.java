/*
 * Value type for a city area: an outer ring, inner holes and a centre point. Equality, hashing and
 * text all use these three fields, and none of them is null-checked, so each must be non-null
 * before equals or hashCode is called. A CityPolygon never equals a Polygon2 with the same fields,
 * because each class checks only its own type.
 */
package app.zones;

import java.util.ArrayList;
import java.util.List;

import app.geo.GeoPoint2;
import fenralia.ComposeHelpers;

public final class CityPolygon {
    public final ArrayList shell;
    public final List holes;
    public final GeoPoint2 center;

    public CityPolygon(ArrayList shell, List holes, GeoPoint2 center) {
        this.shell = shell;
        this.holes = holes;
        this.center = center;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CityPolygon) {
                CityPolygon other = (CityPolygon)o;
                if (!this.shell.equals(other.shell) || !this.holes.equals(other.holes) || !this.center.equals(other.center)) {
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
        return this.center.hashCode() + ComposeHelpers.combineListHash(this.shell.hashCode() * 31, 31, this.holes);
    }

    @Override
    public final String toString() {
        return "CityPolygon(shell=" + this.shell + ", holes=" + this.holes + ", center=" + this.center + ")";
    }
}
