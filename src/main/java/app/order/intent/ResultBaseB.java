package app.order.intent;

/**
 * Empty abstract base extended by BooleanResultA; it declares no members.
 */
public abstract class ResultBaseB {
}
