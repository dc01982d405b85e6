/*
 * Adapts a given ArrayList to the ListBase contract and keeps no data of its own. Reads, writes,
 * inserts and removals go straight to the backing list once the index has passed through
 * IndexUtils. Every iterator is a ListIteratorImpl over this wrapper rather than over the backing
 * list, so iteration sees the same translated indices as get.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListWrapper extends ListBase {
    public final ArrayList backing;

    public ArrayListWrapper(ArrayList backing) {
        super(0);
        this.backing = backing;
    }

    @Override
    public final void add(int index, Object element) {
        // Inserts use reversePositionIndex, while get, set and removeAt use reverseElementIndex.
        backing.add(IndexUtils.reversePositionIndex(index, this), element);
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final int count() {
        return backing.size();
    }

    @Override
    public final Object removeAt(int index) {
        return backing.remove(IndexUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Object get(int index) {
        return backing.get(IndexUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return backing.set(IndexUtils.reverseElementIndex(index, this), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListIteratorImpl(this, index);
    }
}
