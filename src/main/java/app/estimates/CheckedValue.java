/*
 * Immutable ValueBase action holding one boolean flag, fixed when constructed.
 */
package app.estimates;

public final class CheckedValue extends ValueBase {

    public final boolean value;

    public CheckedValue(boolean z) {
        this.value = z;
    }
}
