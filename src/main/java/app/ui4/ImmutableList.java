/*
 * Provides a read-only List base whose lookups, equality, hashing and copying rest on size() and
 * get(int) from subclasses. The indexed add, addAll, remove and set throw
 * UnsupportedOperationException. Iteration goes through ImmutableListIterator, and slicing returns
 * SubList views or the shared empty list. equals and hashCode follow the java.util.List contract,
 * so these lists match other lists with the same elements in the same order.
 */
package app.ui4;

import j$.util.List$_CC;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

import app.ui5.ComposeUtils;
import preconditions.IndexChecks;

public abstract class ImmutableList extends AbstractCollection2 implements List, RandomAccess, j$.util.List
{
    /**
     * One iterator serves every empty list. This works because on an empty list hasNext and
     * hasPrevious are both false, so its cursor never moves.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR
            = new ImmutableListIterator(CollectAction.EMPTY,0);

    @Override
    public final void add(int index, Object element)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into dst starting at offset and returns the first index after them, so
     * dst needs size() free slots from offset. Example: three elements at offset 2 fill dst[2] to
     * dst[4] and return 5.
     */
    @Override
    public int copyTo(int offset, Object[] dst)
    {
        final int size = this.size();

        for (int i = 0; i < size; i++)
        {
            dst[offset + i] = this.get(i);
        }

        return offset + size;
    }

    @Override
    public final boolean contains(Object object)
    {
        return this.indexOf(object) >= 0;
    }

    /**
     * Sizes are compared first, so the element loops only run on lists of equal length. A
     * RandomAccess target is compared by index; any other list is walked with both iterators, and
     * a leftover target element gives false.
     */
    @Override
    public final boolean equals(Object object)
    {
        final List target;
        if(object == this) return true;

        if (!(object instanceof List)) return false;
        target = (List) object;

        final int size = this.size();
        if(size != target.size()) return false;

        if(target instanceof RandomAccess)
        {
            for (int i = 0; i < size; i++)
                if (!ComposeUtils.areEqual(this.get(i), target.get(i))) return false;
            return true;
        }

        ImmutableListIterator e1 = this.listIterator(0);
        java.util.Iterator e2 = target.iterator();

        while(e1.hasNext()) if(!e2.hasNext() || !ComposeUtils.areEqual
                (e1.next(), e2.next())) return false;

        return !e2.hasNext();
    }

    /**
     * The range is checked against the current size, and two cases skip allocation: a full range
     * returns this and an empty range returns the shared CollectAction.EMPTY. Example on size 10:
     * subList(0, 10) is this, subList(4, 4) is EMPTY, and subList(2, 5) is a three-element view.
     */
    @Override
    public ImmutableList subList(int fromIndex, int toIndex)
    {
        IndexChecks.checkRange(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;

        if(length == this.size()) return this;
        if(length == 0) return CollectAction.EMPTY;

        return new SubList(this, fromIndex, length);
    }

    /**
     * Uses the List formula starting from 1, so [a, b] hashes to 31 * (31 + a.hashCode()) +
     * b.hashCode(). Note that hashCode is called on every element.
     */
    @Override
    public final int hashCode()
    {
        final int size = this.size();
        int next = 1 + 0;

        for (int i = 0; i < size; i++)
        {
            next = (next * 31) + this.get(i)
                    .hashCode();
        }

        return next;
    }

    /**
     * A null argument returns -1 without scanning, so contains(null) is always false.
     */
    @Override
    public final int indexOf(Object value)
    {
        if(value != null)
        {
            final int size = size();

            for (int i = 0; i < size; i++) {
                if (value.equals(get(i)))
                    return i;
            }
        }

        return -1;
    }

    @Override
    public final java.util.Iterator iterator()
    {
        return this.listIterator(0);
    }

    /**
     * Scans from the end so the highest matching index comes back. A null argument returns -1, as
     * in indexOf.
     */
    @Override
    public final int lastIndexOf(Object value)
    {
        if(value != null)
        {
            for(int i = this.size() - 1; i >= 0; --i)
            {
                if(value.equals(this.get(i))) return i;
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator()
    {
        return this.listIterator(0);
    }

    /**
     * index may equal size, which puts the cursor after the last element. Anything outside 0..size
     * throws IndexOutOfBoundsException with a message from IndexChecks.
     */
    @Override
    public final ImmutableListIterator listIterator(int index)
    {
        int size = this.size();

        if (index >= 0 && index <= size) {
            return this.isEmpty() ? EMPTY_ITERATOR
                    : new ImmutableListIterator
                    (this, index);
        }

        throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index,size,"index"));
    }

    @Override
    public final Object remove(int index)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * replaceAll and sort have no logic of their own; both hand off to the default List
     * implementations in List$_CC.
     */
    @Override
    public final void replaceAll(UnaryOperator operator)
    {
        List$_CC.$default$replaceAll(this,operator);
    }

    @Override
    public final Object set(int index, Object element)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void sort(Comparator comparator)
    {
        List$_CC.$default$sort(this,comparator);
    }
}
