/*
 * Holds no state; its toString always returns the text NULL_VALUE.
 */
package app.collect;

public final class NullMarker {

    @Override
    public String toString() {
        return "NULL_VALUE";
    }
}
