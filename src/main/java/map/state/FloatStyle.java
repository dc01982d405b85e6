/*
 * Immutable style value holding one float amount set at construction.
 */
package map.state;

public final class FloatStyle extends StyleValue {
    public final float amount;

    public FloatStyle(float amount) {
        this.amount = amount;
    }
}
