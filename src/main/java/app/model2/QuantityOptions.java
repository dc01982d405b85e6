/*
 * Abstract base holding a quantity; subclasses may override getQuantity to return their own copy
 * of the count instead of this field.
 */
package app.model2;

public abstract class QuantityOptions {
    public final int quantity;

    public QuantityOptions(final int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return this.quantity;
    }
}
