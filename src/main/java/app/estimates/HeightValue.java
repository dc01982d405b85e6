/*
 * ValueBase action holding one float, stored unchanged from the constructor argument.
 */
package app.estimates;

public final class HeightValue extends ValueBase {

    public final float value;

    public HeightValue(float f) {
        this.value = f;
    }
}
