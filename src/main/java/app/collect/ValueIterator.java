/*
 * Reads map.value on the one call to next and delegates remove to map.clear(). The count taken
 * from CollectionMap.initialModCount at construction is compared with
 * CollectionMap.currentModCount in both next and remove. A mismatch throws
 * ConcurrentModificationException reporting both counts.
 */
package app.collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the single value held by the map once; removing clears the map.
public final class ValueIterator implements Iterator {

    public final CollectionMap map;
    public final int expectedModCount;

    public boolean done;


    public ValueIterator(CollectionMap input) {
        map = input;
        expectedModCount = CollectionMap.initialModCount(input);
    }

    public void checkModCount() {
        if (CollectionMap.currentModCount(map) != expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + CollectionMap.modCountForMessage(map)
                    + "; expected: " + expectedModCount);
        }
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        // done is set before the check, so if the check throws, a later next throws
        // NoSuchElementException rather than trying again.
        done = true;
        checkModCount();
        return map.value;
    }

    @Override
    public void remove() {
        // Checked before clearing, so a mismatched count throws and leaves the map untouched.
        checkModCount();
        map.clear();
    }
}
