// Stands in for kotlin.collections.AbstractList (a read-only list built on size and get) under the
// name the app's lists of app.collections extend; java.util.AbstractList does the rest.
package app.collections;

public abstract class IndexedBase extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public IndexedBase() {
    }

    public IndexedBase(int unused) {
    }

    /** The list's size, as the subclasses give it. */
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
