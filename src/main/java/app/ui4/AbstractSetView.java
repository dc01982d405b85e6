/*
 * Base for set views whose equality follows the Set contract: two sets are equal when they have
 * the same size and this one contains every element of the other. Hashing is delegated to
 * SaveableStateUtils.setHashCode.
 */
package app.ui4;

import app.ui5.SaveableStateUtils;

import java.util.Set;

public abstract class AbstractSetView extends AbstractCollection2 implements Set, j$.util.Set {
    /**
     * Same reference is true at once. A ClassCastException or NullPointerException from either
     * check gives false instead of propagating.
     */
    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof Set set) {
                try {
                    if (size() != set.size()) return false;
                    if (!this.containsAll(set)) return false;
                    return true;
                } catch ( NullPointerException|ClassCastException exception) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }
    /**
     * Transient, so it is left out of Java serialization.
     */
    public transient RelativeVerticalSegment cachedView;
    @Override
    public final int hashCode() {
        return SaveableStateUtils.setHashCode(this);
    }
}
