/*
 * Presents a fixed window of another ImmutableList without copying. offset is where the window
 * starts in the base, and length is its size. Lookups are checked against length and then shifted
 * into the base, and internal-array positions are reported relative to the base's own start.
 * Slicing a SubList goes straight back to the base, so views never stack.
 */
package app.ui4;

import preconditions.IndexChecks;

public final class SubList extends ImmutableList
{
    public final transient int length;

    public final transient int offset;

    public final ImmutableList base;

    public SubList(ImmutableList base, int offset, int length)
    {
        this.base = base;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd()
    {
        return this.base.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart()
    {
        return this.base.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray()
    {
        return this.base.internalArray();
    }

    @Override
    public final Object get(int index)
    {
        // Index 0 of the view is base index offset. With offset 2 and length 5, get(4) reads
        // base.get(6), while get(5) fails the length check.
        IndexChecks.checkIndex(index, this.length);
        index += this.offset;
        return this.base.get(index);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex)
    {
        // Example: a view with offset 2 and length 5 turns subList(1, 3) into base.subList(3, 5).
        // That builds a new view on the base rather than on this one.
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        ImmutableList base = this.base;
        int offset = this.offset;
        return base.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size()
    {
        return this.length;
    }
}
