/*
 * Funnels the final Map view methods entrySet, keySet, size and values into the abstract entries,
 * keys, entryCount and valueCollection. Any AbstractMap method built on entrySet therefore reads
 * through the subclass's entries set.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class MapBase extends AbstractMap implements Map, KMutableMap {
    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public final int size() {
        return entryCount();
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }

    public abstract Set entries();

    public abstract Set keys();

    public abstract int entryCount();

    public abstract Collection valueCollection();
}
