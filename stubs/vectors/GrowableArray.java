// Stands in for Compose's MutableVector with its size as a field; hands on to the real vector.
package vectors;

import java.util.List;

import androidx.compose.runtime.collection.MutableVector;

public final class GrowableArray {

    private final MutableVector<Object> items;

    public int size;

    public GrowableArray(Object[] initial) {
        this.items = new MutableVector<>(initial, 0);
    }

    public boolean addAll(int index, List<?> elements) {
        boolean changed = items.addAll(index, elements);
        size = items.getSize();
        return changed;
    }

    public Object removeAt(int index) {
        Object removed = items.removeAt(index);
        size = items.getSize();
        return removed;
    }
}
