/*
 * Wraps the point list of a polygon hole, and delegates equality, hash and text form to that list.
 */
package app.model3;

import app.text.StringUtils;
import java.util.ArrayList;

public final class Hole {
    public final ArrayList points;

    public Hole(ArrayList points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hole)) {
            return false;
        }
        Hole hole = (Hole) obj;
        // List equality compares elements in order, so the same points in another order make a
        // different hole.
        return this.points.equals(hole.points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendObject(new StringBuilder("Hole(points="), this.points, ")");
    }
}
