package textfield;

import java.util.Map;

/**
 * Shared map-filling helper: puts two entries in one call.
 */
public final class Errors {
    private Errors() {
    }

    public static <V> void putEntries(int firstKey, Map<Integer, V> map, V firstValue, int secondKey, V secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
