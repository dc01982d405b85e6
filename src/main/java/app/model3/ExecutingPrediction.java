/*
 * PredictionModel holding a route list; equality, hash and string all come from that list, so
 * element order counts.
 */
package app.model3;

import java.util.ArrayList;
import helpers.ToStringHelper;

public final class ExecutingPrediction implements PredictionModel {


    public final ArrayList route;


    public ExecutingPrediction(ArrayList route) {

        this.route = route;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutingPrediction)) {
            return false;
        }
        ExecutingPrediction that = (ExecutingPrediction) other;
        // route must be non-null, since equals and hashCode call it directly; ArrayList equality
        // compares elements in order.
        return route.equals(that.route);
    }

    @Override
    public final int hashCode() {

        return route.hashCode();
    }

    @Override
    public final String toString() {

        return ToStringHelper.appendAndClose(new StringBuilder("ExecutingPrediction(route="), route, ")");
    }
}
