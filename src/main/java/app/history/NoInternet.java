/*
 * Singleton marker with no state. It equals any NoInternet instance, always returns the same fixed
 * hash code and uses its class name as its string form.
 */
package app.history;

public final class NoInternet extends SmoothQuadSegment {

    public static final NoInternet INSTANCE = new NoInternet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoInternet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -881218261;
    }

    @Override
    public final String toString() {
        return "NoInternet";
    }
}
