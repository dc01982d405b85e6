/*
 * Bidirectional, mutable iterator over a List that uses index as the cursor between elements.
 * next() reads at the cursor and then advances, while previous() steps back and then reads. Both
 * record the position read in last, which set() writes to. add() inserts at the cursor and moves
 * past the new element.
 */
package listiter;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListBackedIterator
implements ListIterator,
KMutableListIterator {
    public final Object list;
    public int index;
    /** The position of the element next() or previous() returned last. */
    public int last = -1;

    public ListBackedIterator(int index, List list) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final void add(Object object) {
        ((List)this.list).add(this.index, object);
        ++this.index;
    }

    @Override
    public final boolean hasNext() {
        int current = this.index;
        int size = ((List)this.list).size();
        boolean result = true;
        if (current >= size) {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean hasPrevious() {
        boolean result;
        boolean positive = this.index > 0;
        if (positive) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final Object next() {
        List list = (List)this.list;
        // With list [a, b, c] and index 1, next() returns b and leaves index 2 and last 1;
        // previous() then returns b again and puts index back at 1.
        int current = this.index++;
        this.last = current;
        return list.get(current);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        List list = (List)this.list;
        int target = this.index - 1;
        this.index = target;
        this.last = target;
        return list.get(target);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        List list = (List)this.list;
        // Deletes the element at index - 1 and moves the cursor back one, so right after next() it
        // removes the element just returned.
        int target = this.index + -1;
        this.index = target;
        list.remove(target);
    }

    @Override
    public final void set(Object object) {
        ((List)this.list).set(this.last, object);
    }
}
