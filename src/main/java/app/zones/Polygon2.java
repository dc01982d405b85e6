/*
 * Same shape as CityPolygon: a shell, holes and centre compared field by field. Its toString
 * labels output "Polygon" rather than the class name. The instanceof test is on app.zones.Polygon2
 * alone, so it rejects CityPolygon and other types even when their fields match, and all three
 * fields must be non-null for equals and hashCode to work.
 */
package app.zones;

import java.util.ArrayList;
import java.util.List;

import app.geo.GeoPoint2;
import fenralia.ComposeHelpers;

public final class Polygon2 {
    public final ArrayList shell;
    public final List holes;
    public final GeoPoint2 center;

    public Polygon2(ArrayList shell, List holes, GeoPoint2 center) {
        this.shell = shell;
        this.holes = holes;
        this.center = center;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.zones.Polygon2) {
                app.zones.Polygon2 other = (app.zones.Polygon2)o;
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
        return "Polygon(shell=" + this.shell + ", holes=" + this.holes + ", center=" + this.center + ")";
    }
}
