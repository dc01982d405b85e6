/*
 * Routes the final List methods size and remove(int) to the abstract count and removeAt.
 * Subclasses supply those two, and AbstractList supplies the rest.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class ListBase extends AbstractList implements List, KMutableList {
    public ListBase() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int index);

    public ListBase(int i) {
    }
}
