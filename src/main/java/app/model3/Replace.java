/*
 * Shape holding an ordered point list, and delegating equality, hash and text form to that list.
 */
package app.model3;

import app.text.StringUtils;
import java.util.ArrayList;

public final class Replace implements Shape {
    public final ArrayList points;

    public Replace(ArrayList points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Replace)) {
            return false;
        }
        Replace replace = (Replace) obj;
        // Equal only when both lists hold equal points in the same order.
        return this.points.equals(replace.points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendObject(new StringBuilder("Replace(points="), this.points, ")");
    }
}
