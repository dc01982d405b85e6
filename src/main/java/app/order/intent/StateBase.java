package app.order.intent;

/**
 * Empty abstract base for BooleanStateC, EmptyState and PayloadSetOptions.
 */
public abstract class StateBase {
}
