// Stands in for the list iterator of kotlin.collections.AbstractList/AbstractMutableList
// (ListIteratorImpl): a cursor over a list's get, set, add and remove(int), which the app's
// lists of app.collections hand out as their iterators.
package app.collections;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Unlike the iterator of kotlin.collections.AbstractList, which throws
 * UnsupportedOperationException on set, add and remove, this stub hands those calls on to the
 * list, as AbstractMutableList's iterator does.
 */
public final class ListIteratorImpl implements ListIterator<Object> {
    private final List<Object> list;
    private int cursor;
    private int last = -1;

    @SuppressWarnings("unchecked")
    public ListIteratorImpl(List<?> list, int index) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.list = (List<Object>) list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        last = cursor++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        last = --cursor;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        if (last < 0) throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        list.remove(last);
        cursor = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        list.add(cursor++, element);
        last = -1;
    }
}
