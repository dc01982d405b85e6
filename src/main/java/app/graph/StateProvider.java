/*
 * Supplies a DefaultState constant, computed once when this interface initializes.
 */
package app.graph;

public interface StateProvider {
    DefaultState DEFAULT = createDefault();

    /**
     * Calling getClass() on Constants.DEFAULTS throws NullPointerException if that field is still
     * null; the returned value is always the shared Defaults.STATE.
     */
    static DefaultState createDefault() {
        Constants.DEFAULTS.getClass();
        return Defaults.STATE;
    }
}
