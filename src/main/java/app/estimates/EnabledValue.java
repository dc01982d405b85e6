/*
 * ValueBase action wrapping a single boolean that cannot change after construction.
 */
package app.estimates;

public final class EnabledValue extends ValueBase {

    public final boolean value;

    public EnabledValue(boolean z) {
        this.value = z;
    }
}
