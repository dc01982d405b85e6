/*
 * PointsChange that carries a list of points; equals and hashCode delegate to that list, and
 * toString labels it Replace(points=...).
 */
package app.model2;

import java.util.List;

import support.Errors;

public final class ReplaceChange
        implements PointsChange {
    public final Object points;

    public ReplaceChange(final List points) {
        this.points = points;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ReplaceChange)) {
                // Only another ReplaceChange can be equal, so a RemainChange with the same points
                // never is.
                return false;
            }
            if (!this.points.equals(((ReplaceChange)o).points)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list makes both this and equals throw NullPointerException.
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return Errors.appendAndClose(new StringBuilder("Replace(points="), this.points, ")");
    }
}
