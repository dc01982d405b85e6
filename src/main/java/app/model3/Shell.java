/*
 * Wraps the outer point list of a polygon; equality, hash and text form all come from that list.
 */
package app.model3;

import app.text.StringUtils;
import java.util.ArrayList;

public final class Shell {
    public final ArrayList points;

    public Shell(ArrayList points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shell)) {
            return false;
        }
        Shell shell = (Shell) obj;
        return this.points.equals(shell.points);
    }

    @Override
    public final int hashCode() {
        // Polygon2 hashes a shell through its points list directly, so this must stay equal to
        // points.hashCode().
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendObject(new StringBuilder("Shell(points="), this.points, ")");
    }
}
