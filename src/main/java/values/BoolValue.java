/*
 * Value holding one boolean, fixed at construction.
 */
package values;

public final class BoolValue extends Value {

    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }
}
