/*
 * RouteModel pairing a track list with a PredictionModel; equality needs both parts equal, and the
 * hash combines them with factor 31.
 */
package app.model3;

import java.util.ArrayList;

public final class FullOrderRoute implements RouteModel {


    public final ArrayList track;


    public final PredictionModel prediction;


    public FullOrderRoute(ArrayList track, PredictionModel prediction) {

        this.track = track;
        this.prediction = prediction;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof FullOrderRoute)) {
            return false;
        }
        FullOrderRoute that = (FullOrderRoute) other;
        // Neither field may be null: both are dereferenced here and in hashCode, which would throw
        // NullPointerException.
        return track.equals(that.track) && prediction.equals(that.prediction);
    }

    @Override
    public final int hashCode() {

        return track.hashCode() * 31 + prediction.hashCode();
    }

    @Override
    public final String toString() {

        // String concatenation prints a null field as "null" instead of throwing.
        return "FullOrderRoute(track=" + track + ", prediction=" + prediction + ")";
    }
}
