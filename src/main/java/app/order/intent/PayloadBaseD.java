package app.order.intent;

/**
 * Empty abstract type with no fields or methods; only subclasses are instantiable.
 */
public abstract class PayloadBaseD {
}
