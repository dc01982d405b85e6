/*
 * Contract for building named string values: appending several values under one name, and reading
 * names, entries and value lists.
 */
package app.net.util;

import java.util.List;
import java.util.Set;

public interface StringValuesBuilder {
    void appendAll(String name, Iterable values);

    Set entries();

    List getAll(String name);

    Set names();
}
