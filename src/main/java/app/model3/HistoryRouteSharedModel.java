/*
 * Immutable reference to a list of route points whose equality, hash and string all delegate to
 * that list.
 */
package app.model3;

import java.util.ArrayList;
import helpers.ToStringHelper;

public final class HistoryRouteSharedModel {


    public final ArrayList points;


    public HistoryRouteSharedModel(ArrayList points) {

        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryRouteSharedModel)) {
            return false;
        }
        HistoryRouteSharedModel that = (HistoryRouteSharedModel) other;
        // points must be non-null; two models match only when their lists hold equal elements in
        // the same order.
        return points.equals(that.points);
    }

    @Override
    public final int hashCode() {

        return points.hashCode();
    }

    @Override
    public final String toString() {

        return ToStringHelper.appendAndClose(new StringBuilder("HistoryRouteSharedModel(points="), points, ")");
    }
}
