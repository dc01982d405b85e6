package app.collections;

import app.markers.MutableSetMarker;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Subclasses provide elementCount; the final size returns it.
 */
public abstract class SetBase extends AbstractSet implements Set, MutableSetMarker {
    public SetBase() {
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public SetBase(int i) {
    }
}
