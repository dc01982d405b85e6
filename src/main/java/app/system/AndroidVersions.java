/*
 * Builds a fixed lookup from Android API level to a version label, once, when the class first
 * loads.
 */
package app.system;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

import textfield.Errors;

public abstract class AndroidVersions {
    // API level to Android version label
    public static final Map<Integer, String> versionNames;

    static {
        HashMap<Integer, String> map = new HashMap<>();
        Errors.putEntries(29, map, "Android10", 30, "Android11");
        Errors.putEntries(28, map, "Android9", 26, "Android8");
        Errors.putEntries(27, map, "Android8", 24, "Android7");
        map.put(25, "Android7");
        // The shared map is read-only, so put or remove on it throws
        // UnsupportedOperationException.
        versionNames = DesugarCollections.unmodifiableMap(map);
    }
}
