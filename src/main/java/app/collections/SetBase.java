/*
 * Routes the final size method to the abstract elementCount and leaves the other Set methods to
 * AbstractSet.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SetBase extends AbstractSet implements Set, KMutableSet {
    public SetBase() {
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public SetBase(int i) {
    }
}
