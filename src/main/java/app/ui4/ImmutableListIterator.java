/*
 * Steps forward and backward over an ImmutableList by index, keeping a cursor that sits between
 * elements. The list size is captured once at construction and bounds every move. Elements are
 * fetched through the list's get. set and add throw UnsupportedOperationException.
 */
package app.ui4;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import base.IteratorBase;
import preconditions.IndexChecks;

public final class ImmutableListIterator extends IteratorBase implements ListIterator
{
    public final int size;

    public final ImmutableList list;

    /**
     * The cursor ranges from 0 to size. next reads at the cursor and then advances; previous steps
     * back and then reads. So calling next and then previous returns the same element.
     */
    public int cursor;

    /**
     * Rejects a start index outside 0..size, the same range that listIterator(int) checks.
     */
    public ImmutableListIterator(ImmutableList list, int index)
    {
        super(4);

        final int size = list.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index, size, "index"));
        }

        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index)
    {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext()
    {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious()
    {
        return this.cursor > 0;
    }

    @Override
    public final Object next()
    {
        if (!this.hasNext()) throw new NoSuchElementException();
        return this.elementAt(this.cursor++);
    }

    @Override
    public final int nextIndex()
    {
        return this.cursor;
    }

    @Override
    public final Object previous()
    {
        if(!hasPrevious()) throw new NoSuchElementException();
        return this.elementAt(--this.cursor);
    }

    @Override
    public final int previousIndex()
    {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e)
    {
        throw new UnsupportedOperationException();
    }
}
