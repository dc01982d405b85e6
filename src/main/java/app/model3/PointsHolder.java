/*
 * Holds a list of points, extending the empty ModelBase type.
 */
package app.model3;

import java.util.List;

public final class PointsHolder extends ModelBase {
    public final List points;

    public PointsHolder(List points) {
        this.points = points;
    }
}
