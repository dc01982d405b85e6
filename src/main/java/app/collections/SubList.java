/*
 * View of the parent's elements from fromIndex up to toIndex, with bounds checked against the
 * parent's size once, at construction.
 */
package app.collections;

import app.ui5.GeoPointKt;

import compose.ui.InteropUtils;

import java.util.RandomAccess;

public final class SubList extends IndexedBase implements RandomAccess {
    public final IndexedBase parent;
    public final int offset;
    public final int size;

    public SubList(IndexedBase parent, int fromIndex, int toIndex) {
        super(0);
        this.parent = parent;
        this.offset = fromIndex;
        GeoPointKt.checkFromToBounds(fromIndex, toIndex, parent.getSize());
        // The size is fixed here, so later size changes in the parent do not show in this view.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(InteropUtils.concatIntsWithStrings(index, "index: ", size, ", size: "));
        }
        // For example, fromIndex 2 and toIndex 5 give size 3, and get(1) reads parent index 3.
        int idx = this.offset + index;
        return parent.get(idx);
    }
}
