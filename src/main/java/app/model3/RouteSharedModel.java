/*
 * Route result holding its points, a distance and a time model, with a no-argument constructor
 * that builds an empty route for use as a default. Equality requires all three parts to match, and
 * the hash chains all three.
 */
package app.model3;

import java.util.List;

public final class RouteSharedModel {
    /**
     * Typed as Object though every constructor stores a List, so equality and hashing dispatch to
     * the list's methods.
     */
    public final Object points;
    public final long distance;
    public final TimeSharedModel timeSharedModel;

    /** The empty route: no points, no distance, zero time. */
    public RouteSharedModel() {
        this(java.util.Collections.emptyList(), 0L, new TimeSharedModel("00", 0, 0, "00", "00"));
    }

    public RouteSharedModel(List points, long distance, TimeSharedModel timeSharedModel) {
        this.points = points;
        this.distance = distance;
        this.timeSharedModel = timeSharedModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSharedModel)) {
            return false;
        }
        RouteSharedModel routeSharedModel = (RouteSharedModel) obj;
        return this.points.equals(routeSharedModel.points) && this.distance == routeSharedModel.distance && this.timeSharedModel.equals(routeSharedModel.timeSharedModel);
    }

    @Override
    public final int hashCode() {
        long distance = this.distance;
        // Distance is folded to 32 bits, then everything chains with factor 31: (points hash times
        // 31 plus distance) times 31 plus time hash. The empty route gives 961 plus the time hash,
        // since an empty list hashes to 1.
        return this.timeSharedModel.hashCode() + (((this.points.hashCode() * 31) + ((int) (distance ^ (distance >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "RouteSharedModel(points=" + this.points + ", distance=" + this.distance + ", timeSharedModel=" + this.timeSharedModel + ")";
    }
}
