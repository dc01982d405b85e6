/*
 * ValueBase action wrapping one boolean, immutable once constructed.
 */
package app.estimates;

public final class VisibleValue extends ValueBase {

    public final boolean value;

    public VisibleValue(boolean z) {
        this.value = z;
    }
}
