/*
 * ValueBase action carrying one float, set once by the constructor.
 */
package app.estimates;

public final class WidthValue extends ValueBase {

    public final float value;

    public WidthValue(float f) {
        this.value = f;
    }
}
