package app.net.util;

import app.fn.SuspendFunction2;

import java.util.Set;

/**
 * Read access to named string values. No mutating methods are declared.
 */
public interface StringValues {
    boolean caseSensitive();

    Set entries();

    void forEach(SuspendFunction2 fn);

    String get(String name);

    boolean isEmpty();
}
