package app.collections;

import java.util.Map;

/**
 * The shared empty map.
 */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
