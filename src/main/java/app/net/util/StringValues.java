/*
 * Contract for reading named string values: lookup by name, entry set, iteration, emptiness and
 * name case sensitivity.
 */
package app.net.util;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public interface StringValues {
    boolean caseSensitive();

    Set entries();

    void forEach(Function2 fn);

    String get(String name);

    boolean isEmpty();
}
