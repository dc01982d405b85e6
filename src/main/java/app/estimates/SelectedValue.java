/*
 * ValueBase action carrying one boolean, assigned once in the constructor.
 */
package app.estimates;

public final class SelectedValue extends ValueBase {

    public final boolean value;

    public SelectedValue(boolean z) {
        this.value = z;
    }
}
