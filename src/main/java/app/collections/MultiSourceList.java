/*
 * Presents one of three sources as a list, chosen by mode. Mode 0 reads a backing List through
 * IndexUtils, and mode 1 exposes the groups of a MatchResultImpl's matcher as strings. Mode 2
 * reads the list held in field b of a d_2 holder. In mode 2, clear, remove and set never change
 * the current list: they build a fresh ArrayList and store it into b.
 */
package app.collections;

import kotlin.jvm.functions.Function1;
import app.lambdas.RemoveElementAction;
import app.pipeline2.ModifyLambda;
import app.text.MatchResultImpl;

import com.huawei.agconnect.common.network.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

public final class MultiSourceList extends IndexedBase {
    // 0: view over a list, 1: groups of a regex match, 2: list replaced by a fresh copy on each change
    public final int mode;
    /**
     * Its type depends on mode: a List, a MatchResultImpl, or a d_2 whose b field holds the
     * current list. Every cast below assumes they match.
     */
    public final Object source;

    public MultiSourceList(int mode, Object source) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void clear() {
        switch (mode) {
            case 2:
                // The capacity expression is always zero, and the copy is then emptied. So b ends
                // up holding a new empty ArrayList rather than the old list being cleared.
                ArrayList newList = new ArrayList(-getSize() + getSize());
                newList.addAll(this);
                newList.clear();
                Unit unit = Unit.INSTANCE;
                ((d_2) source).b = newList;
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (mode) {
            case 1:
                // Every element in mode 1 is a String, so an element of any other type cannot be
                // present.
                if (!(element instanceof String)) return false;
                return super.contains((String) element);
            case 2:
                return ((List) ((d_2) source).b).contains(element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final int getSize() {
        switch (mode) {
            case 0:
                return ((List) source).size();
            case 1:
                return ((MatchResultImpl) source).matcher.groupCount() + 1;
            default:
                return ((List) ((d_2) source).b).size();
        }
    }

    /**
     * Copy-on-write step for mode 2. It copies the current elements into a new ArrayList, lets the
     * handler change that copy, stores the copy into b and returns the handler's result. The
     * capacity is only a hint: size 3 with adjustment -1 reserves 2 slots, and addAll grows the
     * list to 3. Because b is assigned after the handler runs, a handler that throws leaves b on
     * the old list.
     */
    public Object updateList(int adjustment, Function1 intentHandler) {
        ArrayList newList = new ArrayList(Math.max(0, getSize() + adjustment));
        newList.addAll(this);
        Object result = intentHandler.invoke(newList);
        ((d_2) source).b = newList;
        return result;
    }

    @Override
    public final Object get(int index) {
        switch (mode) {
            case 0:
                return ((List) source).get(IndexUtils.reverseElementIndex(index, this));
            case 1:
                String group = ((MatchResultImpl) source).matcher.group(index);
                // A null group is returned as an empty string, which keeps every element a String.
                return group == null ? "" : group;
            default:
                // Mode 2 uses the index as given, without the IndexUtils translation that mode 0
                // applies.
                return ((List) ((d_2) source).b).get(index);
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (mode) {
            case 1:
                if (!(element instanceof String)) return -1;
                return super.indexOf((String) element);
            case 2:
                return ((List) ((d_2) source).b).indexOf(element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (mode) {
            case 2:
                return ((List) ((d_2) source).b).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                return new ListIteratorImpl(this, 0);
            case 2:
                // Iterates the list currently in b. Later changes install a new list, so an
                // iterator already obtained keeps walking the old one.
                return ((List) ((d_2) source).b).iterator();
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (mode) {
            case 1:
                if (!(element instanceof String)) return -1;
                return super.lastIndexOf((String) element);
            case 2:
                return ((List) ((d_2) source).b).lastIndexOf(element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (mode) {
            case 0:
                return new ListIteratorImpl(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (mode) {
            case 2:
                // The adjustment -1 only sizes the copy. The handler's result must be a Boolean
                // for this cast to succeed.
                return (Boolean) updateList(-1, new RemoveElementAction(1, element));
            default:
                return super.remove(element);
        }
    }

    @Override
    public Object set(int index, Object element) {
        switch (mode) {
            case 2:
                return updateList(0, new ModifyLambda(index, element, 4));
            default:
                return super.set(index, element);
        }
    }

    /**
     * Starts in mode 2 with a new d_2 holder whose list is the shared EmptyList, so the first
     * change replaces it with an ArrayList.
     */
    public MultiSourceList() {
        super(0);
        this.mode = 2;
        EmptyList list = EmptyList.INSTANCE;
        d_2 listWrapper = new d_2(28, false);
        listWrapper.b = list;
        this.source = listWrapper;
    }

    @Override
    public ListIterator listIterator(int initial) {
        switch (mode) {
            case 0:
                return new ListIteratorImpl(this, initial);
            default:
                return super.listIterator(initial);
        }
    }
}
