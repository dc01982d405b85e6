package app.accessibility;

import android.os.Build;
import android.view.View;

import app.credential.UcsSignHelper;

import hf0.f_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import viewutil.r0_2;

/**
 * Shared base holding view tag property, buffer vector and map iterator state.
 */
public abstract class TagIterator {
    /**
     * These four fields are shared by every use of the class; what each one means depends on which
     * method is called.
     */
    public int index;
    public int position;
    public int count;
    public Object target;

    public abstract Object getTagValue(View view);

    public abstract boolean shouldUpdateTag(Object oldValue, Object newValue);

    public abstract void setTagValueDirect(View view, Object value);

    /**
     * Creates the shared UcsSignHelper on first use only. The int constructor skips this.
     */
    public TagIterator() {
        if (UcsSignHelper.instance == null) {
            UcsSignHelper.instance = new UcsSignHelper();
        }
    }

    public TagIterator(int i) {
    }

    /**
     * Reads a short at the given element offset, or 0 when out of range.
     */
    public int getShortAt(int x) {
        // x is a byte offset added to position. For example, position 8 and x 2 reads the bytes at
        // 10 and 11 of the buffer.
        if (x < this.count) {
            return ((ByteBuffer) this.target).getShort(this.position + x);
        }
        return 0;
    }

    /**
     * Throws when the map was modified outside this iterator.
     */
    public void checkForComodification() {
        // count holds the map's h as last seen by this iterator. remove() refreshes it after its
        // own change.
        if (((f_2) this.target).h != this.count) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Skip slots marked as removed.
     */
    public void skipRemovedSlots() {
        // A negative entry in c marks a removed slot. The loop stops at the first slot with c >=
        // 0, or at f.
        while (this.index < ((f_2) this.target).f) {
            f_2 map = (f_2) this.target;
            int slot = this.index;
            int[] presence = map.c;
            if (presence[slot] >= 0) {
                break;
            }
            this.index = slot + 1;
        }
    }

    public boolean hasNext() {
        return this.index < ((f_2) this.target).f;
    }

    /**
     * Stores the value as a view tag, keeping the accessibility delegate and
     * notifying accessibility of the change.
     */
    public void setValue(View view, Object obj) {
        // position holds the SDK level from which the tag is written through setTagValueDirect
        // alone.
        if (Build.VERSION.SDK_INT >= this.position) {
            setTagValueDirect(view, obj);
            return;
        }
        Object value;
        if (Build.VERSION.SDK_INT >= this.position) {
            value = getTagValue(view);
        } else {
            // The tag is keyed by index. A stored value that is not an instance of target counts
            // as absent.
            value = view.getTag(this.index);
            if (!((Class) this.target).isInstance(value)) {
                value = null;
            }
        }
        // The tag is rewritten only when shouldUpdateTag reports a change.
        if (shouldUpdateTag(value, obj)) {
            View.AccessibilityDelegate delegate = r0_2.d(view);
            // An existing delegate is kept rather than dropped. A t5.a_2 is unwrapped through its
            // a field; any other delegate is wrapped.
            t5.b_2 compat = delegate == null ? null : delegate instanceof t5.a_2 ? ((t5.a_2) delegate).a : new t5.b_2(delegate);
            if (compat == null) {
                compat = new t5.b_2();
            }
            r0_2.r(view, compat);
            view.setTag(this.index, obj);
            r0_2.j(view, this.count);
        }
    }

    /**
     * Remove the recently iterated slot.
     */
    public void remove() {
        checkForComodification();
        // position is -1 after a removal, so a second remove() in a row throws.
        if (this.position == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        f_2 map = (f_2) this.target;
        map.b();
        map.n(this.position);
        this.position = -1;
        // Resyncs with the map's counter so this iterator's own removal does not trip
        // checkForComodification.
        this.count = map.h;
    }
}
