/*
 * Declares a boolean test that compares two Pair values.
 */
package app.graph;

import graphtypes.Pair;

public interface PairPredicate {
    boolean matchesPair(Pair pair, Pair pair2);
}
